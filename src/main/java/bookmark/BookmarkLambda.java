package bookmark;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;

/**
 * The bookmark button's error action (BookmarkView.bind subscribes to the wishlist's added items
 * with it, through app.callbacks.DispatchingCallbackAlt kind 2): the failure is logged and the
 * button keeps the state it shows. Guess: the body exists nowhere; logging is the plainest reading
 * of an Rx onError that nothing else handles.
 */
public final class BookmarkLambda implements Function1<Object, Unit> {
    public static final BookmarkLambda INSTANCE = new BookmarkLambda();

    private BookmarkLambda() {}

    @Override
    public Unit invoke(Object error) {
        if (error instanceof Throwable) {
            Timber.e((Throwable) error);
        }
        return Unit.INSTANCE;
    }
}
