package app.blog3

import com.dorravex.model.api.blog.BlogPost
import kotlinx.coroutines.flow.FlowCollector

// PostListEmitter - emits an already cached List<BlogPost> directly (no network)

class PostListEmitter(private val items: List<BlogPost>?) {

    // invoke(collector) - flow emission: emit the list directly
    suspend operator fun invoke(collector: FlowCollector<List<BlogPost>?>) {
        // Exactly one value is emitted, including a null list.
        collector.emit(items)
    }
}
