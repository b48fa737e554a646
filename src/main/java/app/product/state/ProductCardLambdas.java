package app.product.state;

import composable.ComposableLambda;

public abstract class ProductCardLambdas {
    /**
     * Created once at class load, so every use shares this lambda instance.
     */
    public static final ComposableLambda productCardLambda = new ComposableLambda(297555266, ProductImageComposable.INSTANCE, false);
}
