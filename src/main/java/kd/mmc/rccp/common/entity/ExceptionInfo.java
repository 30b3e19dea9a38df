/*
 * Mutable settings for one exception type: its code, name and description, whether it is shown,
 * and three flags for red, yellow and green light warnings. Nothing ties the three light flags
 * together, so any mix of them can be set, including all or none. Booleans default to false and
 * strings to null.
 */
package kd.mmc.rccp.common.entity;

import java.io.Serializable;

/**
 * 异常信息类
 * 用于封装异常配置信息
 * 
 */
public class ExceptionInfo implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * 异常编码
     */
    private String fnumber;
    
    /**
     * 是否启用红灯预警
     */
    private boolean fisRedLight;
    
    /**
     * 是否启用黄灯预警
     */
    private boolean fisYellowLight;
    
    /**
     * 是否启用绿灯预警
     */
    private boolean fisGreenLight;
    
    /**
     * 是否显示异常信息
     */
    private boolean fisShow;
    
    /**
     * 异常名称
     */
    private String fname;
    
    /**
     * 异常描述
     */
    private String fdescription;
    
    /**
     * ExceptionConfig looks entries up by a code string; this field is not checked against that
     * map key here.
     */
    public String getFnumber() {
        return fnumber;
    }
    
    public void setFnumber(String fnumber) {
        this.fnumber = fnumber;
    }
    
    /**
     * Independent of the yellow and green flags; setting one does not clear the others.
     */
    public boolean isFisRedLight() {
        return fisRedLight;
    }
    
    public void setFisRedLight(boolean fisRedLight) {
        this.fisRedLight = fisRedLight;
    }
    
    public boolean isFisYellowLight() {
        return fisYellowLight;
    }
    
    public void setFisYellowLight(boolean fisYellowLight) {
        this.fisYellowLight = fisYellowLight;
    }
    
    public boolean isFisGreenLight() {
        return fisGreenLight;
    }
    
    public void setFisGreenLight(boolean fisGreenLight) {
        this.fisGreenLight = fisGreenLight;
    }
    
    public boolean isFisShow() {
        return fisShow;
    }
    
    public void setFisShow(boolean fisShow) {
        this.fisShow = fisShow;
    }
    
    public String getFname() {
        return fname;
    }
    
    public void setFname(String fname) {
        this.fname = fname;
    }
    
    public String getFdescription() {
        return fdescription;
    }
    
    public void setFdescription(String fdescription) {
        this.fdescription = fdescription;
    }
}
