/*
 * Stores a fetched blog post list in the home view model's state under a page name. On success it
 * copies the current state of the homepage variant picked by the section type and adds the posts
 * to its blogPostList map. It then writes the copy back, retrying until no other writer got in
 * first.
 */
package app.home

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Success
import com.dorravex.model.api.blog.BlogPostList

internal class BlogPostsUpdater(private val owner: HomeViewModel, private val sectionType: SectionType, private val pageName: String) {
    suspend operator fun invoke(result: ApiResult<*>) {
        when (result) {
            is Success<*> -> {
                // A success with null data or no blogPosts leaves the state unchanged; Failure and
                // any other result are ignored below.
                val data = (result.data as BlogPostList?)?.data
                if (data?.blogPosts == null) return
                while (true) {
                    val state = owner.mutableState
                    val current = state.value
                    val blogPosts = (result.data as BlogPostList?)?.data?.blogPosts!!
                    // Ordinal 0 expects PrimaryHomepageState, 1 SecondaryHomepageState and 2
                    // MultiHomepageState; a mismatched state fails the cast, and a higher ordinal
                    // throws.
                    val next = when (sectionType.ordinal) {
                        0 -> {
                            val homepageState = current as PrimaryHomepageState
                            // Adding a pair replaces any earlier entry for pageName, so refetching
                            // page "news" overwrites its old list.
                            homepageState.copy(
                                data = homepageState.data.copy(
                                    blogPostList = homepageState.data.blogPostList + (pageName to blogPosts)
                                )
                            )
                        }
                        1 -> {
                            val homepageState = current as SecondaryHomepageState
                            homepageState.copy(
                                data = homepageState.data.copy(
                                    blogPostList = homepageState.data.blogPostList + (pageName to blogPosts)
                                )
                            )
                        }
                        2 -> {
                            val homepageState = current as MultiHomepageState
                            homepageState.copy(
                                data = homepageState.data.copy(
                                    blogPostList = homepageState.data.blogPostList + (pageName to blogPosts)
                                )
                            )
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    if (state.compareAndSet(current, next)) {
                        return
                    }
                }
            }
            is Failure -> Unit
            else -> Unit
        }
    }
}
