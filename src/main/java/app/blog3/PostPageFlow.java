/*
 * Adapts a FlowBuilder into a FlowSource for one page. Collecting wraps the downstream collector
 * in a PostPageCollector bound to the target repository and the page number, then collects the
 * builder through that wrapper.
 */
package app.blog3;

import app.flow.FlowBuilder;
import kotlinx.coroutines.flow.FlowCollector;
import app.flow.FlowSource;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class PostPageFlow implements FlowSource {
    public final FlowBuilder builder;
    public final BlogPostRepository target;
    public final int page;

    public PostPageFlow(FlowBuilder flowBuilder, BlogPostRepository blogPostRepository, int i) {
        this.builder = flowBuilder;
        this.target = blogPostRepository;
        this.page = i;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation2) {
        Object collect = this.builder.collect(new PostPageCollector(flowCollector, this.target, this.page), continuation2);
        // Passes the suspension marker through unchanged so that the caller suspends; any other
        // finished result is reported as Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
