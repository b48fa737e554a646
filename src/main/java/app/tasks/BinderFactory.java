package app.tasks;

import android.content.res.Resources;

import com.squareup.picasso.Picasso;

import factory.ProviderFactory;
import messaging.ObjectProvider;
import provision.InstanceProvider;

/**
 * Kind 0 builds an AvatarBinder from a Picasso, and any other kind a DimensionHolder from
 * Resources. Each get() returns a new instance.
 */
public final class BinderFactory implements ProviderFactory {
    public final int kind;
    public final InstanceProvider provider;

    public BinderFactory(InstanceProvider instanceProvider, int i) {
        this.kind = i;
        this.provider = instanceProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new AvatarBinder((Picasso) ((ObjectProvider) this.provider).get());
            default:
                return new DimensionHolder((Resources) ((ObjectProvider) this.provider).get());
        }
    }
}
