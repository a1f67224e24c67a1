/*
 * OkHttp 3 counterpart of the OkHttp 2 response view. Protocol and request are overridden only to
 * annotate them with okhttp3 class names.
 */
package eu.evmevex.runtime.agent.feature.io.http.instrumentation.okhttp.okhttp3.integration;

import eu.evmevex.runtime.agent.feature.io.http.instrumentation.okhttp.integration.OkHttpProtocolIntegration;
import eu.evmevex.runtime.agent.feature.io.http.instrumentation.okhttp.integration.OkHttpRequestIntegration;
import eu.evmevex.runtime.agent.feature.io.http.instrumentation.okhttp.integration.OkHttpResponseIntegration;
import eu.evmevex.runtime.agent.le;

public interface OkHttp3ResponseIntegration extends OkHttpResponseIntegration {

  @Override
  @le(a = "protocol", b = "okhttp3/Protocol")
  OkHttpProtocolIntegration protocol();

  /**
   * Same method name and return type as the OkHttp 2 view; only the class name string differs.
   */
  @Override
  @le(a = "request", b = "okhttp3/Request")
  OkHttpRequestIntegration request();

}
