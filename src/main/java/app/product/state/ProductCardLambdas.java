/*
 * Holds one static x0.a_2 built at class load around ProductImageComposable.INSTANCE.
 */
package app.product.state;


public abstract class ProductCardLambdas {
    public static final x0.a_2 productCardLambda = new x0.a_2(297555266, ProductImageComposable.INSTANCE, false);
}
