/*
 * Marker type for an OkHttp 3 HttpUrl, returned by the OkHttp 3 request view's url method.
 */
package eu.evmevex.runtime.agent.feature.io.http.instrumentation.okhttp.okhttp3.integration;

public interface OkHttp3HttpUrlIntegration {
}
