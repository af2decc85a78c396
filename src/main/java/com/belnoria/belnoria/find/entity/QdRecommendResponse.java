/*
 * Serializable generic envelope for a recommendation response: position, strategy and request
 * identifiers as strings, plus an item list whose payload type T is chosen by the caller. Java
 * serialization of an instance also needs the runtime list and its items to be serializable.
 */
package com.belnoria.belnoria.find.entity;

import java.io.Serializable;
import java.util.List;

public class QdRecommendResponse<T> implements Serializable{
	/**
	 * 广告位ID
	 */
	private String positionId;
	public String getPositionId() {
		return positionId;
	}
	public void setPositionId(String positionId) {
		this.positionId = positionId;
	}

	/**
	 * 策略id
	 */
	private String strategyId;

	/**
	 * 请求id
	 */
	private String requestId;

	/**
	 * 每条广告的参数信息
	 */
	private List<QdRecommendItemBean<T>> itemList;

	public List<QdRecommendItemBean<T>> getItemList() {
		return itemList;
	}

	public void setItemList(List<QdRecommendItemBean<T>> itemList) {
		this.itemList = itemList;
	}

	public String getStrategyId() {
		return strategyId;
	}

	public void setStrategyId(String strategyId) {
		this.strategyId = strategyId;
	}

	public String getRequestId() {
		return requestId;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}
}
