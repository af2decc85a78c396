// Stand-in for the Matisse picture picker (com.zhihu.matisse; not served): the picture loader a choice is given (the stand-in has no picker screen that draws with it).
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
