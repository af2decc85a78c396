/*
 * Holds the single service instance, which the JVM builds lazily when getInstance first loads
 * Holder; the private constructor blocks any other instance.
 */
package com.brinorix.digitalkey;

/**
 * 数字钥匙对外服务的入口类，SDK对外服务，
 * 承载钥匙的连接/断开连接，下载钥匙等功能
 *
 */
public class DigitalKeyService extends BaseOEMDigitalKeyService {

    private DigitalKeyService() {
    }

    /**
     * 获取单例对象
     */
    public static DigitalKeyService getInstance(){
        return Holder.service;
    }

    private static class Holder {
        private static final DigitalKeyService service = new DigitalKeyService();
    }
}
