package app.config2;

import android.content.Context;
import android.content.SharedPreferences;

import app.lock.LockHeaderRepository;
import app.prefs.VennSharedPreferences;
import app.repository.LocalePrefs;
import barcode.render.DispatcherProvider;
import network.LockStatusInterceptor;
import okhttp3.OkHttpClient;
import app.prefs.VennConfig;
import app.product.paging.ProductRepository2;
import app.product.paging.ProductsRepository;
import app.repository.AppPrefs;
import app.repository.AuthPrefs;
import category.CategoryRepository;
import inject.Provider2;

/**
 * The app component's own bindings, one per switching id (0 to 88), as [SwitchingProvider] is for
 * the activity and view-model components. Each get() builds a new object from the component's
 * providers; scoping is left to the wrapper the component puts around this provider.
 */
@SuppressWarnings("unchecked")
public final class SwitchingProvider2<T> implements Provider2<T> {
    public final AppComponent component;
    public final int id;

    public SwitchingProvider2(AppComponent component, int id) {
        this.component = component;
        this.id = id;
    }

    /** An id with no binding here throws an AssertionError carrying the id, on the first get(). */
    @Override
    public T get() {
        switch (id) {
            // The app's own preferences, on the file of id 1.
            case 0:
                return (T) new AppPrefs((SharedPreferences) component.provider1.get());
            case 1:
                return (T) ((Context) component.contextProvider.get()).getSharedPreferences("venn", Context.MODE_PRIVATE);
            // The application context from the context module the component was built with.
            case 2:
                return (T) component.context.getApplicationContext();
            case 3:
                return (T) new LocalePrefs((Context) component.contextProvider.get());
            // The lock-screen state the store's responses carry in their headers.
            case 4:
                return (T) new LockHeaderRepository((VennSharedPreferences) component.sharedPreferencesProvider.get());
            case 5:
                return (T) new DispatcherProvider();
            case 12:
                return (T) new AuthPrefs((Context) component.contextProvider.get());
            // The remote config, served from the file cache that the config service fills.
            case 18:
                return (T) new InfoConfigRepository(component.createDispatcher());
            // The store's HTTP client; its responses update the lock state of id 4.
            case 24:
                return (T) new OkHttpClient.Builder()
                        .addInterceptor(new LockStatusInterceptor((LockHeaderRepository) component.lockHeaderRepositoryProvider.get()))
                        .build();
            case 25:
                return (T) new ProductRepository2((ProductsRepository) component.productsRepositoryProvider.get(), component.vennEndpoint());
            case 57:
                return (T) new CategoryRepository(component.vennEndpoint(), (VennConfig) component.vennConfigProvider.get());
            default:
                throw new AssertionError(id);
        }
    }
}
