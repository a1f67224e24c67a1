/*
 * Turns garbage collection events into probe data and pause notifications. On the first enable it
 * starts one event source: native notifications if the environment asks for them, otherwise JMX,
 * and polling when JMX cannot start. Each ExtendedGcInfo passes through handleGcInfo, which
 * records a GcProbeData tagged with the spans already active when the collection began. It then
 * tells every PauseListener unless the cause is "No GC". processGcInfoQueue drains pending events
 * into handleGcInfo.
 */
package eu.evmevex.runtime.agent.probes.gc;

import eu.evmevex.runtime.agent.AbstractProbe;
import eu.evmevex.runtime.agent.ActiveSpanEntry;
import eu.evmevex.runtime.agent.Configuration;
import eu.evmevex.runtime.agent.Environment;
import eu.evmevex.runtime.agent.GcNotificationSupport;
import eu.evmevex.runtime.agent.GcPollingSupport;
import eu.evmevex.runtime.agent.GcProbeData;
import eu.evmevex.runtime.agent.JmxGcSupport;
import eu.evmevex.runtime.agent.Management;
import eu.evmevex.runtime.agent.PauseListener;
import eu.evmevex.runtime.agent.Probe;
import eu.evmevex.runtime.agent.Scheduler;
import eu.evmevex.runtime.agent.TransactionManagerFactory;
import eu.evmevex.runtime.agent.probes.ut.id.SpanIdentity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public class GcProbe extends AbstractProbe<GcProbeData> {

    private final Scheduler scheduler;
    private final Environment env;
    private final List<PauseListener> listeners = new ArrayList<>();
    private final GarbageCollectionNative garbageCollectionNative;
    private final Management management;
	private final TransactionManagerFactory txManagerFactory;

	/**
	 * Guards the one-time start of the event source, so enabling again after a disable does not
	 * start a second source.
	 */
	private final AtomicBoolean initialized = new AtomicBoolean();

    public GcProbe(Scheduler scheduler,
                   Configuration configuration,
                   GarbageCollectionNative garbageCollectionNative,
                   TransactionManagerFactory txManagerFactory,
                   Management management) {
        super(Probe.Type.gc);
        this.scheduler = scheduler;
        this.env = configuration.getEnvironment();
        this.garbageCollectionNative = garbageCollectionNative;
        this.management = management;
	    this.txManagerFactory = txManagerFactory;
    }

    public void addListener(PauseListener listener) {
        this.listeners.add(listener);
    }

    @Override
    public void enable() {
        super.enable();
        if (this.initialized.compareAndSet(false, true)) {
            // Prefer native notifications, then JMX, and fall back to polling
            if (env.isUsingNativeNotifications()) {
                GcNotificationSupport.start(this, garbageCollectionNative, scheduler);
            } else if (!JmxGcSupport.tryStart(env, this, management)) {
                GcPollingSupport.start(garbageCollectionNative, scheduler, this, management);
            }
        }
    }

	/**
	 * Every cause except "No GC", compared case-insensitively, counts as a pause; a null cause
	 * also counts, because equalsIgnoreCase returns false for null.
	 */
	private boolean isStopTheWorldCause(String cause) {
        return !"No GC".equalsIgnoreCase(cause);
    }

	/**
	 * A span starting exactly at tsNanos is included; one starting later is not.
	 */
	private List<SpanIdentity> getActiveSpans(long tsNanos) {
		List<SpanIdentity> result = new ArrayList<>();
		for (ActiveSpanEntry activeSpanEntry : txManagerFactory.get().getActiveEntries()) {
			if (activeSpanEntry.span.getStartTime() <= tsNanos) {
				result.add(activeSpanEntry.span.identity);
			}
		}
		return result;
	}

    /**
     * Synchronized so that concurrent callers record events one at a time; events arriving while
     * the probe is disabled are dropped.
     */
    synchronized public void handleGcInfo(final ExtendedGcInfo gcInfo) {
        if (!isEnabled()) return;
        addProbeData(
                new GcProbeData(gcInfo.action, gcInfo.name, gcInfo.cause,
                        gcInfo.duration,
                        gcInfo.memoryBefore,
                        gcInfo.memoryAfter,
	                    getActiveSpans(gcInfo.timestamp - gcInfo.duration)
                ),
                gcInfo.timestamp);
        if (isStopTheWorldCause(gcInfo.cause)) {
            for (PauseListener listener : listeners) {
                listener.onPause(gcInfo.timestamp, gcInfo.duration, gcInfo);
            }
        }
    }

    public void processGcInfoQueue(BlockingQueue<ExtendedGcInfo> queue) {
        // poll never blocks, so the loop ends as soon as the queue is empty; events added during
        // the pass are picked up too.
        for (ExtendedGcInfo e = queue.poll(); e != null; e = queue.poll()) {
            handleGcInfo(e);
        }
    }

}
