/*
 * Wraps a picture as a LocalMedia from the picture-picker library, plus a network path and a jump
 * target. This lets locally chosen pictures and pictures from banner or style data share one list
 * type. Constructors fill it from a LocalMedia, a home banner or a style, and the static helpers
 * convert whole lists in both directions. editAble, operateType and data are set together: a
 * banner with an advertising URL gets type 0 with the URL as data, and a style shown as a banner
 * gets type 2 with comma-joined ids.
 */
package com.welrarex.clotheshelper.bean.sundry;

import com.luck.picture.lib.entity.LocalMedia;
import com.welrarex.clotheshelper.bean.good.StyleNetBean;
import com.welrarex.clotheshelper.util.Validation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PicBean extends LocalMedia implements Serializable{
    private String netPath;//网络地址
    private boolean editAble = false;//是否可编辑
    private int operateType;//跳转类型
    private String data;//跳转后参数

    public PicBean() {
    }

    public PicBean(String netPath) {
        this.netPath = netPath;
    }

    /**
     * Copies only the listed LocalMedia fields; netPath stays null and editAble stays false.
     */
    public PicBean(LocalMedia localMedia) {
        setPath(localMedia.getPath());
        setCompressPath(localMedia.getCompressPath());
        setCutPath(localMedia.getCutPath());
        setDuration(localMedia.getDuration());
        setCut(localMedia.isCut());
        setPosition(localMedia.getPosition());
        setNum(localMedia.getNum());
        setCompressed(localMedia.isCompressed());
    }


    /**
     * A null bean leaves netPath null and editAble false.
     */
    public PicBean(HomeBannerNetBean netBean) {
        if (netBean!=null){
            netPath = netBean.getPictureUrl();
            if (Validation.StrNotNull(netBean.getAdvertisingUrl())){
                operateType = 0;
                data=netBean.getAdvertisingUrl();
                editAble = true;
            }else{
                editAble = false;
            }
        }
    }
    public PicBean(StyleNetBean netBean) {
        if (netBean!=null){
            netPath = netBean.getAppPicture();
            if (netBean.isShowBanner()){
                operateType = 2;
                // For example, typeName "A", superiorId 3 and id 7 give "A,3,7"; without a
                // superior the same style gives "A,7".
                if (netBean.getSuperiorId()==null) {
                    data =netBean.getTypeName()+","+ netBean.getId();
                }else {
                    data = netBean.getTypeName()+","+netBean.getSuperiorId()+"," + netBean.getId();
                }
                editAble = true;
            }else{
                editAble = false;
            }

        }
    }

    public String getNetPath() {
        return netPath;
    }

    public void setNetPath(String netPath) {
        this.netPath = netPath;
    }

    public boolean isEditAble() {
        return editAble;
    }

    public void setEditAble(boolean editAble) {
        this.editAble = editAble;
    }

    public int getOperateType() {
        return operateType;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * A null input gives an empty list, and each element is wrapped in a new PicBean.
     */
    public static List<PicBean> fromLocalMedia(List<LocalMedia> localMedias){
        List<PicBean> picBeans = new ArrayList<>();
        if (localMedias!=null){
            for (int i = 0; i < localMedias.size(); i++) {
                picBeans.add(new PicBean(localMedias.get(i)));
            }
        }
        return picBeans;
    }

    /**
     * Adds the same PicBean instances rather than copies; a null input gives an empty list.
     */
    public static List<LocalMedia> toLocalMedia(List<PicBean> picbeans){
        List<LocalMedia> list = new ArrayList<>();
        if (picbeans!=null){
            for (int i = 0; i < picbeans.size(); i++) {
                list.add(picbeans.get(i));
            }
        }
        return list;
    }
}
