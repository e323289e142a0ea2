/*
 * A mutable record for one navigation camera: interval speed figures, distances, a speed array, a
 * position, and the camera's type and speed. Each field is copied in and out by a getter and
 * setter with no checks and no derived values. Fields that look related, such as distance and
 * cameraDistance, are therefore stored independently.
 */
package com.solnorix.phantom.plugin.amap.service.bean;

public class MBMapNaviCameraInfo {
    private int averageSpeed;
    private int distance;
    private int intervalRemainDistance;
    private int reasonableSpeedInRemainDist;
    /**
     * The setter keeps the caller's array and the getter returns it unchanged, so writes through
     * either reference are shared; it is null until set.
     */
    private int[] speed;
    /**
     * Both coordinates default to 0.0 until their setters run.
     */
    private double longitude;
    private double latitude;
    private int cameraDistance;
    /**
     * A plain int; the class defines no constants for it, so its values come entirely from whoever
     * fills it.
     */
    private int cameraType;
    private int cameraSpeed;

    public MBMapNaviCameraInfo() {
    }

    public int getAverageSpeed() {
        return averageSpeed;
    }

    public void setAverageSpeed(int averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getIntervalRemainDistance() {
        return intervalRemainDistance;
    }

    public void setIntervalRemainDistance(int intervalRemainDistance) {
        this.intervalRemainDistance = intervalRemainDistance;
    }

    public int getReasonableSpeedInRemainDist() {
        return reasonableSpeedInRemainDist;
    }

    public void setReasonableSpeedInRemainDist(int reasonableSpeedInRemainDist) {
        this.reasonableSpeedInRemainDist = reasonableSpeedInRemainDist;
    }

    public int[] getSpeed() {
        return speed;
    }

    public void setSpeed(int[] speed) {
        this.speed = speed;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public int getCameraDistance() {
        return cameraDistance;
    }

    public void setCameraDistance(int cameraDistance) {
        this.cameraDistance = cameraDistance;
    }

    public int getCameraType() {
        return cameraType;
    }

    public void setCameraType(int cameraType) {
        this.cameraType = cameraType;
    }

    public int getCameraSpeed() {
        return cameraSpeed;
    }

    public void setCameraSpeed(int cameraSpeed) {
        this.cameraSpeed = cameraSpeed;
    }
}
