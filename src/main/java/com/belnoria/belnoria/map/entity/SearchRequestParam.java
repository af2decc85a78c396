package com.belnoria.belnoria.map.entity;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * Search parameters for a map query. They are built through Builder, but the setters keep the
 * object mutable after it is built.
 */
public class SearchRequestParam {

	/*** latlng 中心点　*/
	private LatLng mLatLng;
	/***搜索城市*/
	private String city;
	/*** 每页容量 */
	private int pageCount;
	/*** 第几页 */
	private int pageIndex;
	/*** key */
	private String key;

	/***搜索关键字*/
	private String keyword;
	/**
	 * 搜索半径,默认1000米
	 */
	private int searchRadius = 1000;

	/**
	 * 搜索可选额外参数
	 */
	private String nativeparams;
	/**
	 * 过滤参数
	 */
	private String filter;

    /***
     * 构造方法
     * @param builder builder
     */
    public SearchRequestParam(Builder builder) {
        // Copies every field from the builder, so later builder changes do not affect this object.
        // The LatLng reference itself is shared with the builder.
        this.city = builder.city;
        this.mLatLng = builder.mLatLng;
        // pageCount and pageIndex stay 0 if the builder never set them.
        this.pageCount = builder.pageCount;
        this.pageIndex = builder.pageIndex;
        this.key = builder.key;
        this.keyword = builder.keyword;
        // Always takes the builder's radius, so the builder default of 1000 applies. The field
        // initializer here is overwritten.
        this.searchRadius = builder.searchRadius;
        this.nativeparams = builder.nativeParams;
        this.filter = builder.filter;

    }
	/**
	 * 获取城市
	 * @return city
	 */
	public String getCity() {
		return city;
	}

	/**
	 * 获得过滤条件
	 * @return filter
	 */
	public String getFilter() {
		return filter;
	}

	/**
	 * 获取key
	 * @return key
	 */
	public String getKey() {
		return key;
	}

	/**
	 * 获取搜索关键字
	 * @return keyword
	 */
	public String getKeyword() {
		return keyword;
	}

	/**
	 * 获取地图坐标点
	 * @return LatLng
	 */
	public LatLng getLatLng() {
		return mLatLng;
	}




	/**
	 * 获取nativeParams
	 * @return String nativeParams
	 */
	public String getNativeparams() {
		return nativeparams;
	}
	/**
	 * 获取页码容量
	 * @return int
	 */
	public int getPageCount() {
		return pageCount;
	}

	/**
	 * 获取页码
	 * @return int
	 */
	public int getPageIndex() {
		return pageIndex;
	}


	/***
	 * 获得搜索的半径大小
	 * @return 半径大小
	 */
	public int getSearchRadius() {
		return searchRadius;
	}

	/***
	 * 设置城市
	 * @param city city
	 */
	public void setCity(String city) {
		this.city = city;
	}

	/**
	 * 设置过滤条件
	 *
	 * @param filter 过滤条件
	 */
	public void setFilter(String filter) {
		this.filter = filter;
	}

	/***
	 *
	 * @param key 设置KEY
	 */
	public void setKey(String key) {
		this.key = key;
	}

	/**
	 * 设置搜索关键字
	 * @param keyword key
	 */
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	/***
	 *
	 * @param mLatLng 设置中心点
	 */
	public void setLatLng(LatLng mLatLng) {
		this.mLatLng = mLatLng;
	}

	/***
	 *设置每页容量
	 * @param pageCount pageCount
	 */
	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}

	/***
	 * 设置页码
	 * @param pageIndex int
	 */
	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}

	/***
	 * 设置搜索半径
	 * @param searchRadius int
	 */
	public void setSearchRadius(int searchRadius) {
		this.searchRadius = searchRadius;
	}

	/**
	 * 创建者
	 */
	public static class Builder {
		/*** latlng 中心点　*/
        private LatLng mLatLng;
		/***搜索城市*/
        private String city;
		/*** 每页容量 */
        private int pageCount;
        /*** 第几页 */
        private int pageIndex;
        /*** key */
        private String key;
        /***搜索关键字*/
        private String keyword;
		/**
		 * 搜索半径,默认1000米
		 */
		private int searchRadius = 1000;

		/**
		 * 搜索可选额外参数
		 */
		private String nativeParams;
		/**
		 * 过滤参数
		 */
		private String filter;

		/***
		 * 最终构造
		 * @return SearchRequestParam
		 */
		public SearchRequestParam builder(){
			// Each call returns a new object, so one builder can produce several params, for
			// example one per page.
			return  new SearchRequestParam(this);
		}

		/**
		 * The add methods replace the stored value rather than appending to it.
		 */
		public Builder addCity(String city){
			this.city = city;
			return  this;
		}

		public Builder addKeyWord(String keyWord){
			this.keyword = keyWord;
			return  this;
		}

		/**
		 * The extra params are stored in the nativeParams field.
		 */
		public Builder addSearchExtraParams(String searchExtraParams){
			this.nativeParams = searchExtraParams;
			return  this;
		}

		public Builder addSearchRadius(int searchRadius){
			this.searchRadius = searchRadius;
			return this;
		}

		public Builder setCenterLatLng(LatLng latLng){
            this.mLatLng = latLng;
            return this;
		}

		public Builder setFilter(String filter){
			this.filter = filter;
			return  this;
		}

		public Builder setKey(String key){
			this.key = key;
			return  this;
		}

		public Builder setPageCount(int pageCount){
			this.pageCount = pageCount;
			return  this;
		}
		public Builder setPageIndex(int pageIndex){
			this.pageIndex = pageIndex;
			return  this;
		}
	}
}
