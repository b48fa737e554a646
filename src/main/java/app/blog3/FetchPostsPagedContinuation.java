/*
 * Holds the state of a suspended BlogPostRepository.fetchPostsPaged call. invokeSuspend saves the
 * resumed value in result and re-enters fetchPostsPaged with itself as the continuation.
 */
package app.blog3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchPostsPagedContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BlogPostRepository repository;

    public FetchPostsPagedContinuation(BlogPostRepository blogPostRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = blogPostRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets bit 31 and leaves the lower 31 bits of label untouched, so 2 becomes
        // -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchPostsPaged(null, null, null, null, this);
    }
}
