/*
 * Getter and setter pair through which an OkHttp async callback holds a dL value.
 */
package eu.evmevex.runtime.agent.feature.io.http.instrumentation.okhttp.integration;

import eu.evmevex.runtime.agent.dL;

public interface OkHttpAsyncCallbackIntegration {
	dL _get__plmbrHttpContext();

	void _set__plmbrHttpContext(dL httpContext);
}
