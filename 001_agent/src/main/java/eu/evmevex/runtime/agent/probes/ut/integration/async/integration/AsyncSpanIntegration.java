/*
 * Lists accessor pairs for AsyncLinkingInfo and ThreadPoolSubmissionInfo under an @Integration
 * whose targets are Runnable and Callable; only the getters carry @Injected.
 */
package eu.evmevex.runtime.agent.probes.ut.integration.async.integration;

import eu.evmevex.runtime.agent.AsyncLinkingInfo;
import eu.evmevex.runtime.agent.Injected;
import eu.evmevex.runtime.agent.Integration;
import eu.evmevex.runtime.agent.ThreadPoolSubmissionInfo;

@Integration(targets = {"java/lang/Runnable", "java/util/concurrent/Callable"})
public interface AsyncSpanIntegration {
	@Injected
	AsyncLinkingInfo _get__plmbrAsyncLinkingInfo();
	void             _set__plmbrAsyncLinkingInfo(AsyncLinkingInfo asyncLinkingInfo);

    @Injected
    ThreadPoolSubmissionInfo _get__plmbrThreadPoolSubmissionInfo();
    void _set__plmbrThreadPoolSubmissionInfo(ThreadPoolSubmissionInfo stackTrace);
}
