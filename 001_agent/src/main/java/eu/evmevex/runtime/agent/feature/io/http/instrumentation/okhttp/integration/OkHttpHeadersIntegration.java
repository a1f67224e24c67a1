/*
 * Exposes the namesAndValues array of an OkHttp Headers object for reading and replacement.
 */
package eu.evmevex.runtime.agent.feature.io.http.instrumentation.okhttp.integration;

import eu.evmevex.runtime.agent.kP;
import eu.evmevex.runtime.agent.kS;

public interface OkHttpHeadersIntegration {

  /**
   * Replaces the whole array; the setter and the getter name the same field.
   */
  @kS(a = "namesAndValues", c = true, d = true)
  void _set__namesAndValues(String[] value);

  @kP(a = "namesAndValues")
  String[] _get__namesAndValues();

}
