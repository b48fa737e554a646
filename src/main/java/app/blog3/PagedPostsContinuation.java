/*
 * Holds the state of a suspended BlogPostRepository.loadPostPage call, with an int index and a
 * repository field named flow. Resuming calls loadPostPage again with itself.
 */
package app.blog3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagedPostsContinuation extends ContinuationImpl {
    public BlogPostRepository flow;
    public int index;
    public Object result;
    public int label;
    public final BlogPostRepository repository;

    public PagedPostsContinuation(BlogPostRepository blogPostRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = blogPostRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting bit 31 keeps the low bits, so the value already recorded in label is not lost.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadPostPage(0, null, this);
    }
}
