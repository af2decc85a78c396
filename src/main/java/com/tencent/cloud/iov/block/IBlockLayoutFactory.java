package com.tencent.cloud.iov.block;

/**
 * AnnotationBlockFactory resolves this by generated class name; BlockManager.init rejects null.
 */
public interface IBlockLayoutFactory {

    /**
     * Create {@link IBlockLayout}
     *
     * @param inflateType specify inflate type
     * @return block layout
     */
    <T> IBlockLayout<T> create(Class<? extends T> inflateType);
}
