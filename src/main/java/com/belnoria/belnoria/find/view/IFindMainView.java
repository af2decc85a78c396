package com.belnoria.belnoria.find.view;

/**
 * 类描述： 首页
 */
public interface IFindMainView {
}
