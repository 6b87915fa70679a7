/*
 * Holds the player's role as fifteen string fields with plain getters and setters. The game fills
 * it and hands it to KaiserMgr.submitGameInfo, which forwards it to the channel proxy only when
 * supportSubmitGameInfo returns true. No field is checked or given a default. Each field stays
 * null until it is set, and numbers such as level, power and vip are kept as text, so the proxy
 * passes them on unchanged.
 */
package com.rennolia.single.entry;

/**
 * The player's role, reported by KaiserMgr.submitGameInfo.
 */
public class GameInfo {
    /**
     * QihuProxyTest expects this value under the key zoneid in the map sent to Matrix.
     */
    private String zoneId;
    private String zoneName;
    private String roleId;
    private String roleName;
    private String type;
    private String professionId;
    private String profession;
    private String gender;
    /**
     * This is text, not a number, so "42" reaches the channel as "42". QihuProxyTest expects it
     * under the key rolelevel.
     */
    private String level;
    private String power;
    private String vip;
    private String guildId;
    private String guildName;
    /**
     * QihuProxyTest expects this value under partyroleid, a key whose name does not match this
     * field. Changing the mapping changes what the channel receives.
     */
    private String guildLevel;
    /**
     * QihuProxyTest expects this value under the key partyrolename.
     */
    private String guildRoleName;

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getProfessionId() {
        return professionId;
    }

    public void setProfessionId(String professionId) {
        this.professionId = professionId;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getGuildId() {
        return guildId;
    }

    public void setGuildId(String guildId) {
        this.guildId = guildId;
    }

    public String getGuildName() {
        return guildName;
    }

    public void setGuildName(String guildName) {
        this.guildName = guildName;
    }

    public String getGuildLevel() {
        return guildLevel;
    }

    public void setGuildLevel(String guildLevel) {
        this.guildLevel = guildLevel;
    }

    public String getGuildRoleName() {
        return guildRoleName;
    }

    public void setGuildRoleName(String guildRoleName) {
        this.guildRoleName = guildRoleName;
    }
}
