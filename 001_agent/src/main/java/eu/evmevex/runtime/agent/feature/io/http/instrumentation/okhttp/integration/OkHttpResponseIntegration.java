/*
 * Shared response view over OkHttp 2 and 3 that gives header lookup, status code, message,
 * protocol and the request.
 */
package eu.evmevex.runtime.agent.feature.io.http.instrumentation.okhttp.integration;

public interface OkHttpResponseIntegration {

  String header(String name);

  int code();

  String message();

  OkHttpProtocolIntegration protocol();

  OkHttpRequestIntegration request();

}
