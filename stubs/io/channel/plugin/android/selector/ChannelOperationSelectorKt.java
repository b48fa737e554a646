package io.channel.plugin.android.selector;

import com.dordavel.channel.plugin.android.model.rest.UserChat;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Channel.io's plugin class ChannelOperationSelectorKt (as shipped inside the
 * plugin), which no registry serves. Works out a chat's operating state; with no channel data
 * here, [b] changes nothing.
 */
public final class ChannelOperationSelectorKt {
    private ChannelOperationSelectorKt() {
    }

    public static void b(UserChat userChat, Function1<?, ?> callback, Map<?, ?> first, Map<?, ?> second) {
    }
}
