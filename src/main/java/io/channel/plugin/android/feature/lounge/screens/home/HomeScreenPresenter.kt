/*
 * Runs the lounge home screen: it loads home, operator and lounge media data through Api, passes
 * chat data into a ChatMessageItemsProducer, and sends the chosen chats and states to the view.
 * init sets up the subscriptions: lounge fetch events, the default bot id, RxBus socket and store
 * events, and the action handler's result flow, each tied to this presenter through bind or
 * presenterScope. The producer reports every rebuilt item list back to handleItems, which splits
 * it into the main chat and up to four badged chats. Some requests are bound under BindAction
 * keys, and fetchLoungeData and readAll use these keys to cancel or check a running request.
 */
package io.channel.plugin.android.feature.lounge.screens.home

import com.dordavel.channel.plugin.android.bind.BindAction
import com.dordavel.channel.plugin.android.global.Api
import com.dordavel.channel.plugin.android.global.RxBus
import com.dordavel.channel.plugin.android.model.rest.Message
import com.dordavel.channel.plugin.android.selector.LoungeSelector
import com.dordavel.channel.plugin.android.store.BotStore
import com.dordavel.channel.plugin.android.store.ChannelStore
import com.dordavel.channel.plugin.android.store.UserStore
import com.dordavel.channel.plugin.android.store.binder.Binder1
import com.dordavel.channel.plugin.android.util.TimeUtils
import io.channel.plugin.android.base.presenter.BasePresenter
import io.channel.plugin.android.feature.chat.model.ActionHandledResult
import io.channel.plugin.android.feature.chat.usecase.ActionHandler
import io.channel.plugin.android.feature.lounge.screens.home.binder.AppMessengerBinder
import io.channel.plugin.android.model.api.Bot
import io.channel.plugin.android.model.api.Channel
import io.channel.plugin.android.model.api.Manager
import io.channel.plugin.android.model.response.ChatSessionBus
import io.channel.plugin.android.model.socket.UserChatSocketData
import io.channel.plugin.android.model.socket.UserSocketData
import io.channel.plugin.android.model.web_view.WamEvent
import io.channel.plugin.android.presentation.common.message.model.ChatMessageContentItem
import io.channel.plugin.android.presentation.common.message.producer.ChatMessageItemsProducer
import io.channel.plugin.android.util.AppearanceProvider
import io.channel.plugin.android.view.loadingbox.model.ErrorState
import io.channel.plugin.android.view.loadingbox.model.IdleState
import io.channel.plugin.android.view.loadingbox.model.LoadingState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.milliseconds

internal class HomeScreenPresenter(
    val view: HomeScreenContract.View,
    private val canCall: Boolean,
    appearanceProvider: AppearanceProvider,
) : BasePresenter(), HomeScreenContract.Presenter {

    /**
     * handleItems reads this to pick the main chat; init sets it from the store and each
     * UserSocketData event replaces it.
     */
    private var mainChatId: String? = null

    /**
     * The producer calls this back with its full item list after each change it processes, so
     * handleItems always sees the whole list, not a diff.
     */
    private val producer = ChatMessageItemsProducer {
        handleItems(it)
    }
    /**
     * The binder gets this presenter so that its subscriptions follow the presenter's lifetime,
     * and contact changes go straight to the view.
     */
    private val appMessengerBinder = (AppMessengerBinder(canCall = canCall, cb = {
        view.onContactsChange(it)
    })).apply {
        bind(this@HomeScreenPresenter)
    }
    private val actionHandler = ActionHandler(appearanceProvider)

    private fun handleItems(items: List<ChatMessageContentItem>) {
        // Only chats updated within the last 30 days are shown
        val filtered = items.filter {
            // Uses >=, so an item exactly 30 days old stays: if now is day 40, an item updated on
            // day 10 passes and one updated on day 9 is dropped.
            it.updatedAt.milliseconds >= TimeUtils.getCurrentTime().milliseconds - 30.days
        }
        val mainChat = filtered.find {
            it.chatId == mainChatId
        }
        // A chat must have a badge and must not be the main chat; take(4) keeps the first four in
        // producer order, so six badged chats yield four.
        val otherChats = filtered.filter {
            it.badgeItem != null && it.chatId != mainChatId
        }.take(4)

        // Tells the binder whether the main chat survived the 30-day filter, not merely whether an
        // id is set.
        appMessengerBinder.setHasMainChat(mainChat != null)

        view.onChatsChange(mainChat, otherChats)
    }

    override fun fetchConnect(appMessengerName: String) {
        Api.getMessengerConnect(appMessengerName = appMessengerName)
            .call {
                // A response without a uri is ignored, so the view gets no callback at all.
                it.uri?.let { uri ->
                    view.onConnectFetch(uri)
                }
            }
            .bind(this)
    }

    override fun fetchLoungeData() {
        val channel = ChannelStore.get().channelState.get()
        val user = UserStore.get().user.get()
        val mainChatId = user?.mainChatId

        // Cancels any pending media request and clears items before the channel check, so even the
        // error path leaves an empty list and a stale media result cannot arrive after the reset.
        unbind(BindAction.GET_LOUNGE_MEDIA)
        producer.reset()
        view.scrollToTop()

        // With no channel, no request is sent and the view gets an ErrorState holding a fresh
        // NullPointerException.
        if (channel == null) {
            view.onHomeStateChange(ErrorState(NullPointerException()))
            return
        }

        view.onHomeStateChange(LoadingState)

        // Called with no callback, so this presenter never uses the result.
        Api.getOperationsAndOperators(channelId = channel.id)
            .call()
            .bind(this)
        Api.getHome(
            channelId = channel.id,
            page = view.getPage(),
            mainChatId = mainChatId,
        )
            .onError {
                // A failed home request ends in ErrorState, and the producer stays empty after the
                // earlier reset.
                view.onHomeStateChange(ErrorState(it))
            }
            .call {
                producer.handleResponse(
                    userChats = it.userChats,
                    userChatSessions = it.sessions,
                    messages = it.messages,
                    managers = it.managers,
                    bots = it.bots,
                )

                // 인스타그램 라운지 데이터 요청
                it.loungeMediaTypes.forEach { key -> fetchLoungeMediaData(key) }

                // Widgets and the idle state go out only after the producer has taken the
                // response, so the screen leaves loading with its chats already handed over.
                view.onAppWidgetStateChange(it.appWidgetInstallations)
                view.onHomeStateChange(IdleState(Unit))
            }
            .bind(this, BindAction.FETCH_LOUNGE)
    }

    override fun fetchLoungeMediaData(type: String) {
        val channel = ChannelStore.get().channelState.get()

        // Only the "instagram" type is fetched; any other key returns without changing the media
        // state.
        if (channel == null || type != "instagram") {
            return
        }

        view.onLoungeMediaStateChange(LoadingState)

        Api.getLoungeMedia(
            channelId = channel.id,
            types = listOf(type),
        )
            .onError {
                // Media errors only affect the media section; the home state stays as it was.
                view.onLoungeMediaStateChange(ErrorState(it))
            }
            .call {
                view.onLoungeMediaStateChange(IdleState(it.loungeMedia))
            }
            .bind(this, BindAction.GET_LOUNGE_MEDIA)
    }

    override fun handleWamEvent(event: WamEvent, appId: String) {
        presenterScope.launch {
            // Quietly does nothing when either the channel or the user is missing.
            val channelId = ChannelStore.get().channelState.get()?.id ?: return@launch
            val userId = UserStore.get().user.get()?.id ?: return@launch

            actionHandler.handleWamEvent(
                channelId = channelId,
                userId = userId,
                null,
                appId = appId,
                event = event,
            )
        }
    }

    /**
     * Must run before fetches are useful, since it attaches the fetch trigger, bot id, socket and
     * action subscriptions.
     */
    override fun init() {
        view.onHomeStateChange(LoadingState)

        LoungeSelector.bindFetchEvent {
            fetchLoungeData()
        }.bind(this)

        // Each default bot id value is passed to the producer, under BIND_BOT.
        Binder1(BotStore.get().defaultBotId)
            .bind {
                producer.handleDefaultBotId(it)
            }
            .bind(this, BindAction.BIND_BOT)

        val user = UserStore.get().user.get()
        // Taken once here; later changes arrive only through UserSocketData.
        mainChatId = user?.mainChatId

        RxBus.bind({ data ->
            when (data) {
                is UserChatSocketData ->
                    producer.handleUserChatSocketData(
                        userChat = data.userChat,
                        message = data.message,
                        manager = data.manager,
                        bot = data.bot,
                    )
                is ChatSessionBus -> {
                    val chatId = data.session.chatId
                    // A removed session is passed as null so the producer drops that chat's
                    // session.
                    if (data.removed) {
                        producer.handleSession(
                            chatId = chatId,
                            session = null,
                        )
                    } else {
                        producer.handleSession(
                            chatId = chatId,
                            session = data.session,
                        )
                    }
                }
                is Message -> producer.handleMessage(message = data)
                is Manager -> producer.handleManager(manager = data)
                is Bot -> producer.handleBot(bot = data)
                is Channel -> producer.handleChannel(channel = data)
                is UserSocketData -> {
                    // Updated even when userChat is null and before the producer call, so the next
                    // handleItems uses the new main chat id.
                    this.mainChatId = data.user.mainChatId
                    if (data.userChat != null) {
                        producer.handleUserSocketData(
                            userChat = data.userChat,
                            session = data.session,
                            message = data.message,
                            manager = data.manager,
                            bot = data.bot,
                        )
                    }
                }
            }
        }, this)

        // Maps action results to view callbacks; any result not listed here is ignored.
        actionHandler.actionHandledSharedFlow
            .onEach { result ->
                when (result) {
                    is ActionHandledResult.Close -> view.onWamCloseHandled()
                    is ActionHandledResult.Fail.Error -> view.onActionErrorHandled(result.type)
                    is ActionHandledResult.Success.Wam -> view.onWamActionHandled(result)
                    is ActionHandledResult.Success.Web -> view.onWebActionHandled(result.url)
                    else -> Unit
                }
            }
            .launchIn(presenterScope)
    }

    /**
     * The chat is removed from the producer only after the leave request succeeds.
     */
    override fun leaveChat(chatId: String) {
        Api.leaveUserChat(chatId = chatId)
            .callWithoutResult {
                producer.handleUserChatDelete(chatId)
            }
            .bind(this)
    }

    override fun readAll() {
        // Skips the call while a read-all is still running, so taps cannot stack requests.
        if (isRunning(BindAction.READ_CHATS)) return

        view.onReadingChange(true)

        Api.readAll()
            .onComplete {
                view.onReadingChange(false)
            }
            .call()
            .bind(this, BindAction.READ_CHATS)
    }

    override fun triggerAppWidget(channelId: String, appWidgetId: String) {
        presenterScope.launch {
            // Uses the channelId passed in rather than the store's, and quietly stops if no user
            // is loaded.
            val userId = UserStore.get().user.get()?.id ?: return@launch

            actionHandler.triggerAppWidget(
                channelId = channelId,
                userId = userId,
                appWidgetId = appWidgetId,
            )
        }
    }
}
