/*
 * Dagger factory that builds one of two objects from a single provider, chosen by kind. Kind 0
 * wraps the provided Picasso in an AvatarBinder, and any other kind wraps provided Resources in a
 * DimensionHolder. The provider must yield the type that matches kind, or the cast in get fails.
 */
package app.tasks;

import android.content.res.Resources;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import inject.Provider2;

public final class BinderFactory implements Factory {
    public final int kind;
    public final Provider2 provider;

    public BinderFactory(Provider2 instanceProvider, int i) {
        this.kind = i;
        this.provider = instanceProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new AvatarBinder((Picasso) this.provider.get());
            default:
                return new DimensionHolder((Resources) this.provider.get());
        }
    }
}
