/*
 * Holds the state of a suspended BlogPostRepository.getPagedPosts call, with a List field named
 * items. Resuming records the value and calls getPagedPosts again with this continuation.
 */
package app.blog3;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetPagedPostsContinuation extends ContinuationImpl {
    public List items;
    public Object result;
    public int label;
    public final BlogPostRepository repository;

    public GetPagedPostsContinuation(BlogPostRepository blogPostRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = blogPostRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets bit 31 alone, so the existing label bits survive and 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getPagedPosts(0, null, this);
    }
}
