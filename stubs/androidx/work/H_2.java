package androidx.work;

import android.graphics.Typeface;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.font.AndroidTypeface_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.window.DialogProperties;

import app.repository.CardPlacement;

import com.dorravex.model.shared.product.ProductState;
import com.dorravex.model.theme.plp.ProductCellTheme;
import com.dorravex.model.theme.product.ProductCellOptions;

import dagger.hilt.internal.Preconditions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for a class that R8 merged into this name: here the members that Hilt's generated
 * fragment bases, the font provider and the orders screen's dialog call, each handing on to the
 * served library, and a product cell's media column, handing on to the project's cell image;
 * {@link #x} is kotlinx.serialization's buildSerialDescriptor (the serializers' lazy descriptors).
 */
public final class H_2 {
    private H_2() {
    }

    /** buildSerialDescriptor(serialName, kind, typeParameters, builderAction) */
    public static kotlinx.serialization.descriptors.SerialDescriptor x(String serialName,
            kotlinx.serialization.descriptors.SerialKind kind,
            kotlinx.serialization.descriptors.SerialDescriptor[] typeParameters,
            Function1<? super kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder, kotlin.Unit> builderAction) {
        return kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor(serialName, kind,
                typeParameters, builderAction);
    }

    /** Throws IllegalStateException with message unless state holds (Hilt's Preconditions.checkState). */
    public static void y(boolean state, String message) {
        Preconditions.checkState(state, message);
    }

    /** The Compose font family of a platform typeface. */
    public static FontFamily e(Typeface typeface) {
        return AndroidTypeface_androidKt.FontFamily(typeface);
    }

    /**
     * Compose material's AlertDialog (onDismissRequest, confirmButton, modifier, dismissButton,
     * title, text, shape, backgroundColor, contentColor, properties) in the composer form, drawn
     * by {@link H_2Dialogs#alertDialog}.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Function0<?> onDismissRequest, Function2<?, ?, ?> confirmButton, Modifier modifier,
            Function2<?, ?, ?> dismissButton, Function2<?, ?, ?> title, Function2<?, ?, ?> text, Shape shape,
            long backgroundColor, long contentColor, DialogProperties properties, Composer composer, int changed,
            int defaults) {
        H_2Dialogs.alertDialog((Function0) onDismissRequest, (Function2) confirmButton, modifier,
                (Function2) dismissButton, (Function2) title, (Function2) text, shape, backgroundColor,
                contentColor, properties, composer, defaults);
    }

    /**
     * A product cell's media column in the composer form (changed bits, modifier, screenOrigin,
     * state, theme, options, the wishlist, restock and basket callbacks, composer, inWishlist),
     * drawn by {@link H_2Media#productMediaColumn}.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void f(int changed, Modifier modifier, CardPlacement screenOrigin, ProductState state,
            ProductCellTheme theme, ProductCellOptions options, Function1<?, ?> onAddToWishlistClicked,
            Function1<?, ?> onSubscribeToRestockNotification, Function1<?, ?> onAddToBasketClicked,
            Composer composer, boolean inWishlist) {
        H_2Media.productMediaColumn(modifier, screenOrigin, state, theme, options, (Function1) onAddToWishlistClicked,
                (Function1) onSubscribeToRestockNotification, (Function1) onAddToBasketClicked, composer, inWishlist);
    }
}
