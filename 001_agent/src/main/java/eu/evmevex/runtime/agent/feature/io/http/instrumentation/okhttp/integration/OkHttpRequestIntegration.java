/*
 * Shared request view over OkHttp 2 and 3 that gives the HTTP method and the headers.
 */
package eu.evmevex.runtime.agent.feature.io.http.instrumentation.okhttp.integration;

public interface OkHttpRequestIntegration {

  String method();

  OkHttpHeadersIntegration headers();

}
