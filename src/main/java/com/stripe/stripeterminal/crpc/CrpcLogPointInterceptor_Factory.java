/*
 * Supplies CrpcLogPointInterceptor objects through a stateless factory. create hands out one
 * shared factory kept in a nested holder class, and get builds a new interceptor on every call
 * through newInstance.
 */
package com.stripe.stripeterminal.crpc;

import factory.Factory;

public final class CrpcLogPointInterceptor_Factory implements Factory<CrpcLogPointInterceptor> {
  public static CrpcLogPointInterceptor_Factory create() {
    return CrpcLogPointInterceptor_Factory.InstanceHolder.INSTANCE;
  }

  public static CrpcLogPointInterceptor newInstance() {
    return new CrpcLogPointInterceptor();
  }

  @Override
  public CrpcLogPointInterceptor get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    /**
     * The JVM runs this initializer only when create first touches InstanceHolder, so the shared
     * factory is built lazily and only once; the factory has no fields, so one instance serves
     * every caller.
     */
    private static final CrpcLogPointInterceptor_Factory INSTANCE = new CrpcLogPointInterceptor_Factory();

    private InstanceHolder() {
    }
  }
}
