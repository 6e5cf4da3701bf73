/*
 * Test helpers that run controllers on one background thread. They block the test thread until the
 * launched work ends, either by joining the scope's child coroutines or by polling a condition
 * with a deadline.
 */
package app.garrinor.ui.files

import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

/** A one-thread scope, as the app's main thread would run the controllers. */
fun uiScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Executors.newSingleThreadExecutor().asCoroutineDispatcher())

/** Waits until nothing launched on this scope is still running. */
fun CoroutineScope.settle() = runBlocking {
    // The whole wait is capped at 20 seconds, after which withTimeout throws.
    withTimeout(20_000) {
        while (true) {
            // Children are read again on each pass, because a joined coroutine may have launched
            // more work on the scope; the loop ends only when a pass finds none of them active.
            val running = this@settle.coroutineContext.job.children.filter { it.isActive }.toList()
            if (running.isEmpty()) break
            running.joinAll()
        }
    }
}

/** Polls [done] until it holds (for work that keeps running, like a tunnel's sampler). */
fun waitUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20_000
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        Thread.sleep(20)
    }
}
