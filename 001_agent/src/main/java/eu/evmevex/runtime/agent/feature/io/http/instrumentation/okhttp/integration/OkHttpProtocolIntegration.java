/*
 * Marker type for an OkHttp Protocol value, returned by the response views' protocol method.
 */
package eu.evmevex.runtime.agent.feature.io.http.instrumentation.okhttp.integration;

public interface OkHttpProtocolIntegration {
}
