package events

import android.content.Context
import tracking.OmetriaRepository

/** Hands Ometria's events to its repository. */
class EventHandler(val context: Context, val repository: OmetriaRepository)
