package cn.dradafen.www.uploadpic;

/**
 * 单个文件上传结果回调（主线程）
 */
public interface CallBackPic {

    /**
     * 上传成功，s 为文件的访问地址
     */
    void isoK(String s);

    /**
     * 上传失败，s 为原因
     */
    void error(String s);
}
