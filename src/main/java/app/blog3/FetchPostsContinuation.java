/*
 * Holds the state of a suspended BlogPostRepository.fetchPosts call and resumes it by calling
 * fetchPosts again with itself as the continuation.
 */
package app.blog3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchPostsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BlogPostRepository repository;

    public FetchPostsContinuation(BlogPostRepository blogPostRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = blogPostRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, so a label of 1 becomes -2147483647 and its low bits are
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchPosts(null, null, null, null, this);
    }
}
