/*
 * Mutable bean holding profile edits: photo and audio references, a declaration, and personal
 * attributes kept as int codes or strings. Fields use snake_case, and each accessor repeats that
 * spelling after get or set, as in getWant_gender. Unset int fields stay 0 and unset String fields
 * stay null.
 */
package com.lanzhoutongcheng.forum.entity.my;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑资料提交的内容
 */

public class EditInfoEntity {

    /**
     * Held as one String rather than a list of ids.
     */
    private String photo_del_ids;
    private int sync_avatar;
    /**
     * Starts as an empty list, so getPhotos never returns null unless setPhotos(null) is called.
     */
    private List<String> photos = new ArrayList<>();
    private String audio;
    private String declaration;
    /**
     * gender, want_gender and the other int codes are stored as given; no setter checks a range.
     */
    private int gender;
    /**
     * Kept as a String with no format checking.
     */
    private String birthday;
    private int height;
    private int weight;
    private int education;
    private String job;
    private int income;
    private int want_gender;
    private int house;
    private int car;
    private int marital_status;
    private int privacy_status;

    public String getPhoto_del_ids() {
        return photo_del_ids;
    }

    public void setPhoto_del_ids(String photo_del_ids) {
        this.photo_del_ids = photo_del_ids;
    }

    public int getSync_avatar() {
        return sync_avatar;
    }

    public void setSync_avatar(int sync_avatar) {
        this.sync_avatar = sync_avatar;
    }

    public List<String> getPhotos() {
        // Returns the internal list itself, so adding to the result changes this entity.
        return photos;
    }

    public void setPhotos(List<String> photos) {
        // Stores the caller's list reference, so later changes to that list show up here.
        this.photos = photos;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getDeclaration() {
        return declaration;
    }

    public void setDeclaration(String declaration) {
        this.declaration = declaration;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getEducation() {
        return education;
    }

    public void setEducation(int education) {
        this.education = education;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public int getIncome() {
        return income;
    }

    public void setIncome(int income) {
        this.income = income;
    }

    public int getWant_gender() {
        return want_gender;
    }

    public void setWant_gender(int want_gender) {
        this.want_gender = want_gender;
    }

    public int getHouse() {
        return house;
    }

    public void setHouse(int house) {
        this.house = house;
    }

    public int getCar() {
        return car;
    }

    public void setCar(int car) {
        this.car = car;
    }

    public int getMarital_status() {
        return marital_status;
    }

    public void setMarital_status(int marital_status) {
        this.marital_status = marital_status;
    }

    public int getPrivacy_status() {
        return privacy_status;
    }

    public void setPrivacy_status(int privacy_status) {
        this.privacy_status = privacy_status;
    }
}
