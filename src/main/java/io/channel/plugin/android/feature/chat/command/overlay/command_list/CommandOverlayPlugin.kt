/*
 * Builds the command suggestion list for chat input that begins with a slash. Commands are
 * re-sorted by name whenever they are assigned. The input is reduced to a keyword, and commands
 * are matched first by their own name, then the remaining ones through their parameter definition
 * names. Returns null when there are no commands, no leading slash or no match.
 */
package io.channel.plugin.android.feature.chat.command.overlay.command_list

import io.channel.plugin.android.extension.keywordFilterWithFieldSorting
import io.channel.plugin.android.feature.chat.overlay.CommandOverlayState
import io.channel.plugin.android.feature.chat.overlay.OverlayState
import io.channel.plugin.android.model.api.ParamDefinition
import kotlin.comparisons.compareBy

class CommandOverlayPlugin {
    var appCommands: List<AppCommand> = listOf()
        set(value) {
            // Commands with a null name sort first.
            field = value.sortedBy { it.command.name }
        }

    fun getOverlayState(text: CharSequence): OverlayState? {
        if (appCommands.isEmpty()) return null

        if (!text.startsWith('/')) return null

        // Only the first space-separated token is the keyword, so arguments are ignored: "/ban
        // user" gives "ban".
        val keyword = text.trim().split(" ")[0].removePrefix("/")

        // A bare "/" lists every command: built-in apps first, since false sorts before true, then
        // by app title, then by command name.
        if (keyword.isEmpty()) {
            val commands = appCommands
                .sortedWith(compareBy({ it.app.isBuiltIn.not() }, { it.app.title }, { it.command.name }))
                .map { it.command }

            return CommandOverlayState(commands)
        }

        val matchedByCommandName: List<AppCommand> = appCommands.keywordFilterWithFieldSorting(keyword) {
            it.command.name.orEmpty()
        }

        // Name matches are removed so a command never appears twice when both its name and a
        // parameter match.
        val otherCommands = appCommands.minus(matchedByCommandName.toSet())

        val matchedByDefinitionName: List<ParamDefinition> = otherCommands
            .flatMap { it.command.paramDefinitions.orEmpty() }
            .keywordFilterWithFieldSorting(keyword) {
                it.name.orEmpty()
            }

        // The position of an id in this list is its rank for the ordering below.
        val matchedDefinitionIds = matchedByDefinitionName.map { it.id }

        // Commands matched only through a parameter definition, ordered by their best matching parameter
        val matchedByDefinitionId = otherCommands.filter { command ->
            command.command.paramDefinitions?.any { matchedDefinitionIds.contains(it.id) } ?: false
        }.sortedBy { command ->
            command.command.paramDefinitions
                ?.filter { matchedDefinitionIds.contains(it.id) }?.minOf { matchedDefinitionIds.indexOf(it.id) }
        }

        val result = (matchedByCommandName + matchedByDefinitionId).map { it.command }

        // A keyword that matches nothing gives null, the same result as having no commands.
        return if (result.isEmpty()) {
            null
        } else {
            CommandOverlayState(result)
        }
    }
}
