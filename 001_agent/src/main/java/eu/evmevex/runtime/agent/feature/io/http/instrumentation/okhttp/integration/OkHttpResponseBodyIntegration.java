/*
 * Response body view with string and byte reads, plus a getter and setter that attach a response
 * view to the body.
 */
package eu.evmevex.runtime.agent.feature.io.http.instrumentation.okhttp.integration;

public interface OkHttpResponseBodyIntegration {

  String string();

  byte[] bytes();

  OkHttpResponseIntegration _get__plmbrHttpResponseIntegration();

  void _set__plmbrHttpResponseIntegration(OkHttpResponseIntegration okHttpResponseIntegration);
}
