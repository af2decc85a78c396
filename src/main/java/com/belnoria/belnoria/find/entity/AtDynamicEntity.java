package com.belnoria.belnoria.find.entity;

/**
 * @我的动态：与动态列表同一结构
 */
public class AtDynamicEntity extends DynamicEntity {
}
