package tracking

import executors.BackgroundExecutor
import io.sentry.f1_2
import io.sentry.util.i_2

/** Ometria's repository: its API client, its local cache and the executor its work runs on. */
class OmetriaRepository(val apiClient: f1_2, val localCache: i_2, val executor: BackgroundExecutor)
