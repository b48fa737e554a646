package messaging

import android.app.Application
import app.tasks.ConversationConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

/** The chat screen's view model: its state follows the conversation source, its events go to the engine. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConversationViewModelTest {

    /** An engine that keeps the events it is handed and whether it was stopped. */
    private class Engine : ObservableBase() {
        val events = mutableListOf<ConversationEvent>()
        var stopped = false
        override fun onEvent(event: ConversationEvent) { events += event }
        override fun stop() { stopped = true }
    }

    @Test
    fun stateFollowsSourceAndEventsReachEngine() {
        val engine = Engine()
        val source = ConversationSource().apply { cartState = engine }
        engine.registerObserver(source)
        val viewModel = ConversationViewModel(source)
        viewModel.stateLiveData.observeForever {}
        viewModel.dialogLiveData.observeForever {}

        val initial = viewModel.stateLiveData.value as ConversationConfig
        assertEquals(ConnectionState.DISCONNECTED, initial.conversationConfig)
        assertTrue(initial.listener)

        // Each source lands in its own field of the one state, the others kept.
        source.itemsLiveData.value = listOf("Hello")
        source.connectionLiveData.value = ConnectionState.CONNECTED
        source.hintLiveData.value = "Ask us anything"
        source.inputTypeLiveData.value = 1
        val state = viewModel.stateLiveData.value as ConversationConfig
        assertEquals(listOf("Hello"), state.parts)
        assertEquals(ConnectionState.CONNECTED, state.conversationConfig)
        assertEquals("Ask us anything", state.next)
        assertEquals(1, state.items)
        assertTrue(state.listener)

        source.dialogEvents.value = "Leave the chat?"
        assertEquals("Leave the chat?", viewModel.dialogLiveData.value)

        val event = MenuItemClickedEvent(Date(), 3)
        viewModel.onEvent(event)
        assertSame(event, engine.events.single())

        // Closing the screen stops the engine and detaches the source from it.
        viewModel.onCleared()
        assertTrue(engine.stopped)
        assertFalse(engine.unregisterObserver(source))
    }
}
