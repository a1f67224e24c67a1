/*
 * Getter and setter pair that store a request view on an OkHttp call object and return it.
 */
package eu.evmevex.runtime.agent.feature.io.http.instrumentation.okhttp.integration;

public interface OkHttpCallIntegration {
	OkHttpRequestIntegration _get__plmbrOkHttpRequestIntegration();

	void _set__plmbrOkHttpRequestIntegration(OkHttpRequestIntegration okHttpRequestIntegration);
}
