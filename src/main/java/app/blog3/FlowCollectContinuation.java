/*
 * Holds the state of a suspended BlogPostRepository.collect call. On resumption it stores the
 * value in result and calls collect on upstream again, passing itself.
 */
package app.blog3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public BlogPostRepository flow;
    public Object result;
    public int label;
    public final BlogPostRepository upstream;

    public FlowCollectContinuation(BlogPostRepository blogPostRepository, ContinuationImpl continuation) {
        super(continuation);
        this.upstream = blogPostRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps whatever value label already had in its low bits.
        this.label |= Integer.MIN_VALUE;
        return this.upstream.collect(null, null, this);
    }
}
