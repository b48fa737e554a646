package app.config2;

import android.app.Activity;

import app.media.ContentActionParser;
import app.navigation.LocalizedActivity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.RetainedComponentEntryPoints;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/**
 * The activity-retained component, built by the app component for each activity and kept in the
 * activity's retained view-model store across configuration changes. It builds the component of
 * each activity instance (ComponentFactory) and holds the retained lifecycle whose clear listeners
 * run when the activity finishes for good.
 */
public final class PagingSourceFactory implements dagger.hilt.internal.GeneratedComponent, ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, RetainedComponentEntryPoints.LifecycleEntryPoint {
    public final AppComponent appComponent;
    public final SavedStateHandleHolder savedStateHandleHolder;
    public final RetainedLifecycleImpl retainedLifecycle = new RetainedLifecycleImpl();

    public PagingSourceFactory(AppComponent appComponent, SavedStateHandleHolder savedStateHandleHolder) {
        this.appComponent = appComponent;
        this.savedStateHandleHolder = savedStateHandleHolder;
    }

    /** Each activity instance gets a new ComponentFactory on the app component and this one. */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            private Activity activity;

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                this.activity = Preconditions.checkNotNull(activity);
                return this;
            }

            @Override
            public ActivityComponent build() {
                return new ComponentFactory(appComponent, PagingSourceFactory.this, new ContentActionParser(), (LocalizedActivity) activity);
            }
        };
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return retainedLifecycle;
    }
}
