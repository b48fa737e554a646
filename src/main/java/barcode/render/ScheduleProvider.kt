package barcode.render

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/** The Rx schedulers handed to view models: [io] for network and disk. */
class ScheduleProvider @Inject constructor() {
    fun io(): Scheduler = Schedulers.io()
}
