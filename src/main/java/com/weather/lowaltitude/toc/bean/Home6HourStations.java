/*
 * Holds the values and warning flags for one station at one time point, in a mutable bean whose
 * accessors copy values in and out with no checks. Most quantities come as a pair: a number and a
 * boolean warning flag. The flags start false and become true only when a caller sets them. The
 * one method with logic, canFlay, combines six of those flags into a single yes/no answer, so
 * every flag it reads must be set before it is called. Boxed Double fields can be null, while
 * primitive fields default to 0.0 or false, so an unset primitive reads the same as a real zero.
 */
package com.weather.lowaltitude.toc.bean;

/**
 * No constructor is declared, so Java supplies a public no-argument one. Every field starts at its
 * default: null for String and Double, 0.0 for double and false for boolean. Callers must then
 * fill it field by field through the setters.
 */
public class Home6HourStations {

    /**
     * 大气对流有效位能，单位：J/kg
     */

    private double cape;
    /**
     * baseTime and dateTime are stored exactly as given. No format is parsed or enforced here, and
     * both stay null until set, so any comparison or ordering a caller does on them works on the
     * raw strings.
     */
    private String baseTime;
    private String dateTime;
    /**
     * true表示有告警，false表示无告警
     */
    private boolean windSpeed10Warning;
    /**
     * Every warning flag in this class is independent of its value field. Setting windSpeed100
     * does not change windSpeed100Warning, so whoever fills the bean must set both.
     */
    private boolean windSpeed100Warning;
    /**
     * windSpeed100 and windSpeed10 are primitives. An instance where they were never set reads
     * 0.0, the same as a measured zero.
     */
    private double windSpeed100;
    private double windSpeed10;
    /**
     * windInstSpeed24Warning is not read by canFlay, so it has no effect on that result.
     */
    private boolean windInstSpeed24Warning;
    private double windInstSpeed24;
    private boolean windFieldWwWarning;
    private double windFieldWw;
    private boolean windFieldVvWarning;
    private double windFieldVv;
    private boolean windFieldUuWarning;
    private double windFieldUu;
    private boolean windFieldSpeedWarning;
    /**
     * windFieldSpeed is a boxed Double, so null can mean "not set". Its flag windFieldSpeedWarning
     * is one of the six that canFlay reads.
     */
    private Double windFieldSpeed;
    /**
     * vws and vwsWarning are stored only. Nothing in this class combines them with other fields.
     */
    private boolean vwsWarning;
    private double vws;
    private boolean visWarning;
    /**
     * vis is boxed and may be null. visWarning, declared above it, is one of the six flags canFlay
     * reads.
     */
    private Double vis;
    /**
     * twarning is read by canFlay and is named to match t. ttWarning is a separate flag, and
     * canFlay ignores it.
     */
    private boolean twarning;
    private boolean ttWarning;
    private boolean ttMinH3Warning;
    private double ttMinH3;
    private boolean ttMinH24Warning;
    private double ttMinH24;
    private boolean ttMaxH3Warning;
    private double ttMaxH3;
    private boolean ttMaxH24Warning;
    private double ttMaxH24;
    private boolean ttH3Warning;
    private double ttH3;
    private double tt;
    /**
     * t is a boxed Double, unlike tt above it, so t can be null while tt always holds a number.
     */
    private Double t;
    /**
     * status is a double with no paired warning flag. Nothing here limits or interprets its
     * values.
     */
    private double status;
    private boolean staWvWarning;
    private double staWv;
    private boolean staVisWarning;
    private double staVis;
    private boolean staIrWarning;
    private double staIr;
    /**
     * slpWarning and the other flags from here on are stored only. canFlay consults none of them.
     */
    private boolean slpWarning;
    private double slp;
    private boolean shWarning;
    private double sh;
    private boolean rhuWarning;
    private boolean rhu2Warning;
    private double rhu2;
    private double rhu;
    private boolean radarPreWarning;
    private double radarPre;
    private boolean radarExpWarning;
    private double radarExp;
    private boolean radarCrWarning;
    private double radarCr;
    private boolean radarBrWarning;
    private double radarBr;
    /**
     * pwarning is read by canFlay and is named to match p, a primitive double declared further
     * down.
     */
    private boolean pwarning;
    /**
     * prsWarning is not consulted by canFlay, even though prs is declared next to it.
     */
    private boolean prsWarning;
    /**
     * prs is boxed and may be null, so code that unboxes it into a double must check for null
     * first.
     */
    private Double prs;
    /**
     * preWarning is read by canFlay and is named to match pre, a boxed Double declared further
     * down.
     */
    private boolean preWarning;
    private boolean preNch1Warning;
    private double preNch1;
    private boolean preMin6Warning;
    private double preMin6;
    private boolean preMin5Warning;
    private double preMin5;
    private boolean preMin15Warning;
    /**
     * preMin15 is a boxed Double, while the other pre* values around it are primitives. It is the
     * only one of them that can be null.
     */
    private Double preMin15;
    private boolean preH6Warning;
    private double preH6;
    private boolean preH3Warning;
    private double preH3;
    private boolean preH24Warning;
    private double preH24;
    private boolean preCh1Warning;
    private double preCh1;
    /**
     * pre is boxed and may be null. Its flag preWarning feeds canFlay.
     */
    private Double pre;
    private double p;
    private String name;
    /**
     * lon and lat are primitives with no range check. An instance whose coordinates were never set
     * reports 0.0, 0.0, and that cannot be told apart from a real point at those coordinates.
     */
    private double lon;
    private double lat;
    /**
     * The index* flags are stored only. canFlay does not read any of them, so an index warning
     * alone leaves canFlay true.
     */
    private boolean indexWindSpeedWarning;
    private double indexWindSpeed;
    private boolean indexVisWarning;
    private double indexVis;
    private boolean indexTurbWarning;
    private double indexTurb;
    private boolean indexIceWarning;
    private double indexIce;
    private boolean indexBmpWarning;
    private double indexBmp;
    private boolean hwsWarning;
    private double hws;
    /**
     * The has* values are doubles, not booleans, even though their names read like yes/no. Each
     * has its own separate warning flag.
     */
    private boolean hasTsWarning;
    private double hasTs;
    private boolean hasLtgWarning;
    private double hasLtg;
    private boolean hasLcWarning;
    private double hasLc;
    private boolean hasHrWarning;
    private double hasHr;
    private boolean hasGwWarning;
    private double hasGw;
    private boolean hasGrWarning;
    private double hasGr;
    private boolean cinWarning;
    private double cin;
    /**
     * category is a free-form String. No set of allowed values is enforced here.
     */
    private String category;
    /**
     * capeWarning is kept but not read by canFlay. For example, capeWarning true with every other
     * flag false still gives canFlay true.
     */
    private boolean capeWarning;
    /**
     * The explicit false here is the same as the Java default for a boolean field. It changes
     * nothing about how an instance starts.
     */
    private boolean windFieldDirWarning=false;
    /**
     * windFieldDir is boxed and may be null. Its flag windFieldDirWarning is one of the six
     * canFlay reads.
     */
    private Double windFieldDir;

    public double getCape() {
        return cape;
    }

    /**
     * The value is stored as given, with no check on sign or range. capeWarning is not updated to
     * match.
     */
    public void setCape(double cape) {
        this.cape = cape;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    /**
     * Returns the raw string from setBaseTime, or null if it was never set.
     */
    public String getBaseTime() {
        return baseTime;
    }

    public void setBaseTime(String baseTime) {
        this.baseTime = baseTime;
    }

    /**
     * Boolean accessors use the is-prefix, so under JavaBeans naming the property name is the
     * field name, for example windSpeed10Warning.
     */
    public boolean isWindSpeed10Warning() {
        return windSpeed10Warning;
    }

    public void setWindSpeed10Warning(boolean windSpeed10Warning) {
        this.windSpeed10Warning = windSpeed10Warning;
    }

    public boolean isWindSpeed100Warning() {
        return windSpeed100Warning;
    }

    public void setWindSpeed100Warning(boolean windSpeed100Warning) {
        this.windSpeed100Warning = windSpeed100Warning;
    }

    public double getWindSpeed100() {
        return windSpeed100;
    }

    public void setWindSpeed100(double windSpeed100) {
        this.windSpeed100 = windSpeed100;
    }

    public double getWindSpeed10() {
        return windSpeed10;
    }

    public void setWindSpeed10(double windSpeed10) {
        this.windSpeed10 = windSpeed10;
    }

    public boolean isWindInstSpeed24Warning() {
        return windInstSpeed24Warning;
    }

    public void setWindInstSpeed24Warning(boolean windInstSpeed24Warning) {
        this.windInstSpeed24Warning = windInstSpeed24Warning;
    }

    public double getWindInstSpeed24() {
        return windInstSpeed24;
    }

    public void setWindInstSpeed24(double windInstSpeed24) {
        this.windInstSpeed24 = windInstSpeed24;
    }

    public boolean isWindFieldWwWarning() {
        return windFieldWwWarning;
    }

    public void setWindFieldWwWarning(boolean windFieldWwWarning) {
        this.windFieldWwWarning = windFieldWwWarning;
    }

    public double getWindFieldWw() {
        return windFieldWw;
    }

    public void setWindFieldWw(double windFieldWw) {
        this.windFieldWw = windFieldWw;
    }

    public boolean isWindFieldVvWarning() {
        return windFieldVvWarning;
    }

    public void setWindFieldVvWarning(boolean windFieldVvWarning) {
        this.windFieldVvWarning = windFieldVvWarning;
    }

    public double getWindFieldVv() {
        return windFieldVv;
    }

    public void setWindFieldVv(double windFieldVv) {
        this.windFieldVv = windFieldVv;
    }

    public boolean isWindFieldUuWarning() {
        return windFieldUuWarning;
    }

    public void setWindFieldUuWarning(boolean windFieldUuWarning) {
        this.windFieldUuWarning = windFieldUuWarning;
    }

    public double getWindFieldUu() {
        return windFieldUu;
    }

    public void setWindFieldUu(double windFieldUu) {
        this.windFieldUu = windFieldUu;
    }

    public boolean isWindFieldSpeedWarning() {
        return windFieldSpeedWarning;
    }

    public void setWindFieldSpeedWarning(boolean windFieldSpeedWarning) {
        this.windFieldSpeedWarning = windFieldSpeedWarning;
    }

    /**
     * May return null. Assigning the result to a primitive double auto-unboxes it and throws
     * NullPointerException when the field is unset.
     */
    public Double getWindFieldSpeed() {
        return windFieldSpeed;
    }

    /**
     * Accepts null, which clears the value. windFieldSpeedWarning is left as it was, so canFlay
     * can still see an old warning.
     */
    public void setWindFieldSpeed(Double windFieldSpeed) {
        this.windFieldSpeed = windFieldSpeed;
    }

    public boolean isVwsWarning() {
        return vwsWarning;
    }

    public void setVwsWarning(boolean vwsWarning) {
        this.vwsWarning = vwsWarning;
    }

    public double getVws() {
        return vws;
    }

    public void setVws(double vws) {
        this.vws = vws;
    }

    public boolean isVisWarning() {
        return visWarning;
    }

    public void setVisWarning(boolean visWarning) {
        this.visWarning = visWarning;
    }

    /**
     * May return null when vis was never set or was cleared. Check before unboxing.
     */
    public Double getVis() {
        return vis;
    }

    /**
     * Setting vis does not touch visWarning. The flag canFlay reads must be set on its own.
     */
    public void setVis(Double vis) {
        this.vis = vis;
    }

    /**
     * Under JavaBeans naming this exposes a property called twarning, not tWarning, because the
     * getter is isTwarning.
     */
    public boolean isTwarning() {
        return twarning;
    }

    /**
     * Changes one of the six inputs to canFlay.
     */
    public void setTwarning(boolean twarning) {
        this.twarning = twarning;
    }

    public boolean isTtWarning() {
        return ttWarning;
    }

    public void setTtWarning(boolean ttWarning) {
        this.ttWarning = ttWarning;
    }

    public boolean isTtMinH3Warning() {
        return ttMinH3Warning;
    }

    public void setTtMinH3Warning(boolean ttMinH3Warning) {
        this.ttMinH3Warning = ttMinH3Warning;
    }

    public double getTtMinH3() {
        return ttMinH3;
    }

    public void setTtMinH3(double ttMinH3) {
        this.ttMinH3 = ttMinH3;
    }

    public boolean isTtMinH24Warning() {
        return ttMinH24Warning;
    }

    public void setTtMinH24Warning(boolean ttMinH24Warning) {
        this.ttMinH24Warning = ttMinH24Warning;
    }

    public double getTtMinH24() {
        return ttMinH24;
    }

    public void setTtMinH24(double ttMinH24) {
        this.ttMinH24 = ttMinH24;
    }

    public boolean isTtMaxH3Warning() {
        return ttMaxH3Warning;
    }

    public void setTtMaxH3Warning(boolean ttMaxH3Warning) {
        this.ttMaxH3Warning = ttMaxH3Warning;
    }

    public double getTtMaxH3() {
        return ttMaxH3;
    }

    public void setTtMaxH3(double ttMaxH3) {
        this.ttMaxH3 = ttMaxH3;
    }

    public boolean isTtMaxH24Warning() {
        return ttMaxH24Warning;
    }

    public void setTtMaxH24Warning(boolean ttMaxH24Warning) {
        this.ttMaxH24Warning = ttMaxH24Warning;
    }

    public double getTtMaxH24() {
        return ttMaxH24;
    }

    public void setTtMaxH24(double ttMaxH24) {
        this.ttMaxH24 = ttMaxH24;
    }

    public boolean isTtH3Warning() {
        return ttH3Warning;
    }

    public void setTtH3Warning(boolean ttH3Warning) {
        this.ttH3Warning = ttH3Warning;
    }

    public double getTtH3() {
        return ttH3;
    }

    public void setTtH3(double ttH3) {
        this.ttH3 = ttH3;
    }

    public double getTt() {
        return tt;
    }

    public void setTt(double tt) {
        this.tt = tt;
    }

    /**
     * Returns the boxed t, which may be null. This differs from getTt, which always returns a
     * primitive.
     */
    public Double getT() {
        return t;
    }

    public void setT(Double t) {
        this.t = t;
    }

    /**
     * Returns status as a double. It reads 0.0 if never set, and nothing here gives that value a
     * special meaning.
     */
    public double getStatus() {
        return status;
    }

    public void setStatus(double status) {
        this.status = status;
    }

    public boolean isStaWvWarning() {
        return staWvWarning;
    }

    public void setStaWvWarning(boolean staWvWarning) {
        this.staWvWarning = staWvWarning;
    }

    public double getStaWv() {
        return staWv;
    }

    public void setStaWv(double staWv) {
        this.staWv = staWv;
    }

    public boolean isStaVisWarning() {
        return staVisWarning;
    }

    public void setStaVisWarning(boolean staVisWarning) {
        this.staVisWarning = staVisWarning;
    }

    public double getStaVis() {
        return staVis;
    }

    public void setStaVis(double staVis) {
        this.staVis = staVis;
    }

    public boolean isStaIrWarning() {
        return staIrWarning;
    }

    public void setStaIrWarning(boolean staIrWarning) {
        this.staIrWarning = staIrWarning;
    }

    public double getStaIr() {
        return staIr;
    }

    public void setStaIr(double staIr) {
        this.staIr = staIr;
    }

    public boolean isSlpWarning() {
        return slpWarning;
    }

    public void setSlpWarning(boolean slpWarning) {
        this.slpWarning = slpWarning;
    }

    public double getSlp() {
        return slp;
    }

    public void setSlp(double slp) {
        this.slp = slp;
    }

    public boolean isShWarning() {
        return shWarning;
    }

    public void setShWarning(boolean shWarning) {
        this.shWarning = shWarning;
    }

    public double getSh() {
        return sh;
    }

    public void setSh(double sh) {
        this.sh = sh;
    }

    public boolean isRhuWarning() {
        return rhuWarning;
    }

    public void setRhuWarning(boolean rhuWarning) {
        this.rhuWarning = rhuWarning;
    }

    public boolean isRhu2Warning() {
        return rhu2Warning;
    }

    public void setRhu2Warning(boolean rhu2Warning) {
        this.rhu2Warning = rhu2Warning;
    }

    public double getRhu2() {
        return rhu2;
    }

    public void setRhu2(double rhu2) {
        this.rhu2 = rhu2;
    }

    public double getRhu() {
        return rhu;
    }

    public void setRhu(double rhu) {
        this.rhu = rhu;
    }

    public boolean isRadarPreWarning() {
        return radarPreWarning;
    }

    public void setRadarPreWarning(boolean radarPreWarning) {
        this.radarPreWarning = radarPreWarning;
    }

    public double getRadarPre() {
        return radarPre;
    }

    public void setRadarPre(double radarPre) {
        this.radarPre = radarPre;
    }

    public boolean isRadarExpWarning() {
        return radarExpWarning;
    }

    public void setRadarExpWarning(boolean radarExpWarning) {
        this.radarExpWarning = radarExpWarning;
    }

    public double getRadarExp() {
        return radarExp;
    }

    public void setRadarExp(double radarExp) {
        this.radarExp = radarExp;
    }

    public boolean isRadarCrWarning() {
        return radarCrWarning;
    }

    public void setRadarCrWarning(boolean radarCrWarning) {
        this.radarCrWarning = radarCrWarning;
    }

    public double getRadarCr() {
        return radarCr;
    }

    public void setRadarCr(double radarCr) {
        this.radarCr = radarCr;
    }

    public boolean isRadarBrWarning() {
        return radarBrWarning;
    }

    public void setRadarBrWarning(boolean radarBrWarning) {
        this.radarBrWarning = radarBrWarning;
    }

    public double getRadarBr() {
        return radarBr;
    }

    public void setRadarBr(double radarBr) {
        this.radarBr = radarBr;
    }

    /**
     * Under JavaBeans naming the property is pwarning. It is one of the six flags canFlay
     * combines.
     */
    public boolean isPwarning() {
        return pwarning;
    }

    /**
     * Changes one of the six inputs to canFlay.
     */
    public void setPwarning(boolean pwarning) {
        this.pwarning = pwarning;
    }

    public boolean isPrsWarning() {
        return prsWarning;
    }

    public void setPrsWarning(boolean prsWarning) {
        this.prsWarning = prsWarning;
    }

    /**
     * May return null, because prs is boxed.
     */
    public Double getPrs() {
        return prs;
    }

    public void setPrs(Double prs) {
        this.prs = prs;
    }

    public boolean isPreWarning() {
        return preWarning;
    }

    /**
     * Changes one of the six inputs to canFlay.
     */
    public void setPreWarning(boolean preWarning) {
        this.preWarning = preWarning;
    }

    public boolean isPreNch1Warning() {
        return preNch1Warning;
    }

    public void setPreNch1Warning(boolean preNch1Warning) {
        this.preNch1Warning = preNch1Warning;
    }

    public double getPreNch1() {
        return preNch1;
    }

    public void setPreNch1(double preNch1) {
        this.preNch1 = preNch1;
    }

    public boolean isPreMin6Warning() {
        return preMin6Warning;
    }

    public void setPreMin6Warning(boolean preMin6Warning) {
        this.preMin6Warning = preMin6Warning;
    }

    public double getPreMin6() {
        return preMin6;
    }

    public void setPreMin6(double preMin6) {
        this.preMin6 = preMin6;
    }

    public boolean isPreMin5Warning() {
        return preMin5Warning;
    }

    public void setPreMin5Warning(boolean preMin5Warning) {
        this.preMin5Warning = preMin5Warning;
    }

    public double getPreMin5() {
        return preMin5;
    }

    public void setPreMin5(double preMin5) {
        this.preMin5 = preMin5;
    }

    public boolean isPreMin15Warning() {
        return preMin15Warning;
    }

    public void setPreMin15Warning(boolean preMin15Warning) {
        this.preMin15Warning = preMin15Warning;
    }

    /**
     * May return null. The other pre* getters return primitives and cannot.
     */
    public Double getPreMin15() {
        return preMin15;
    }

    public void setPreMin15(Double preMin15) {
        this.preMin15 = preMin15;
    }

    public boolean isPreH6Warning() {
        return preH6Warning;
    }

    public void setPreH6Warning(boolean preH6Warning) {
        this.preH6Warning = preH6Warning;
    }

    public double getPreH6() {
        return preH6;
    }

    public void setPreH6(double preH6) {
        this.preH6 = preH6;
    }

    public boolean isPreH3Warning() {
        return preH3Warning;
    }

    public void setPreH3Warning(boolean preH3Warning) {
        this.preH3Warning = preH3Warning;
    }

    public double getPreH3() {
        return preH3;
    }

    public void setPreH3(double preH3) {
        this.preH3 = preH3;
    }

    public boolean isPreH24Warning() {
        return preH24Warning;
    }

    public void setPreH24Warning(boolean preH24Warning) {
        this.preH24Warning = preH24Warning;
    }

    public double getPreH24() {
        return preH24;
    }

    public void setPreH24(double preH24) {
        this.preH24 = preH24;
    }

    public boolean isPreCh1Warning() {
        return preCh1Warning;
    }

    public void setPreCh1Warning(boolean preCh1Warning) {
        this.preCh1Warning = preCh1Warning;
    }

    public double getPreCh1() {
        return preCh1;
    }

    public void setPreCh1(double preCh1) {
        this.preCh1 = preCh1;
    }

    /**
     * May return null. Callers that unbox it must handle the unset case.
     */
    public Double getPre() {
        return pre;
    }

    public void setPre(Double pre) {
        this.pre = pre;
    }

    /**
     * Returns the primitive p. It is 0.0 if never set, even when pwarning is true.
     */
    public double getP() {
        return p;
    }

    public void setP(double p) {
        this.p = p;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored longitude value unchanged. It is 0.0 before setLon is called.
     */
    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    /**
     * Returns true only when all six flags are false: windFieldSpeedWarning, windFieldDirWarning,
     * visWarning, preWarning, pwarning and twarning. The && chain stops at the first true flag,
     * which makes the result false. For example, visWarning true with the others false gives
     * false, and all six false gives true. A new instance has every flag false, so it returns true
     * until some flag is set. Value fields and all other warning flags, such as capeWarning,
     * ttWarning or the index* flags, never affect the result. Without a get- or is-prefix, it is
     * not a JavaBeans property.
     */
    public boolean canFlay(){
        return !windFieldSpeedWarning&&!windFieldDirWarning&&!visWarning&&!preWarning&&!pwarning&&!twarning;
    }

    /**
     * indexWindSpeedWarning is independent of windFieldSpeedWarning. Only the latter feeds
     * canFlay.
     */
    public boolean isIndexWindSpeedWarning() {
        return indexWindSpeedWarning;
    }

    public void setIndexWindSpeedWarning(boolean indexWindSpeedWarning) {
        this.indexWindSpeedWarning = indexWindSpeedWarning;
    }

    public double getIndexWindSpeed() {
        return indexWindSpeed;
    }

    public void setIndexWindSpeed(double indexWindSpeed) {
        this.indexWindSpeed = indexWindSpeed;
    }

    /**
     * indexVisWarning is a separate flag from visWarning. canFlay reads only visWarning.
     */
    public boolean isIndexVisWarning() {
        return indexVisWarning;
    }

    public void setIndexVisWarning(boolean indexVisWarning) {
        this.indexVisWarning = indexVisWarning;
    }

    public double getIndexVis() {
        return indexVis;
    }

    public void setIndexVis(double indexVis) {
        this.indexVis = indexVis;
    }

    public boolean isIndexTurbWarning() {
        return indexTurbWarning;
    }

    public void setIndexTurbWarning(boolean indexTurbWarning) {
        this.indexTurbWarning = indexTurbWarning;
    }

    public double getIndexTurb() {
        return indexTurb;
    }

    public void setIndexTurb(double indexTurb) {
        this.indexTurb = indexTurb;
    }

    public boolean isIndexIceWarning() {
        return indexIceWarning;
    }

    public void setIndexIceWarning(boolean indexIceWarning) {
        this.indexIceWarning = indexIceWarning;
    }

    public double getIndexIce() {
        return indexIce;
    }

    public void setIndexIce(double indexIce) {
        this.indexIce = indexIce;
    }

    public boolean isIndexBmpWarning() {
        return indexBmpWarning;
    }

    public void setIndexBmpWarning(boolean indexBmpWarning) {
        this.indexBmpWarning = indexBmpWarning;
    }

    public double getIndexBmp() {
        return indexBmp;
    }

    public void setIndexBmp(double indexBmp) {
        this.indexBmp = indexBmp;
    }

    /**
     * hwsWarning is stored only. It does not change canFlay.
     */
    public boolean isHwsWarning() {
        return hwsWarning;
    }

    public void setHwsWarning(boolean hwsWarning) {
        this.hwsWarning = hwsWarning;
    }

    public double getHws() {
        return hws;
    }

    public void setHws(double hws) {
        this.hws = hws;
    }

    public boolean isHasTsWarning() {
        return hasTsWarning;
    }

    public void setHasTsWarning(boolean hasTsWarning) {
        this.hasTsWarning = hasTsWarning;
    }

    /**
     * hasTs is a double despite its has-prefix, so callers get a number, not a boolean.
     */
    public double getHasTs() {
        return hasTs;
    }

    public void setHasTs(double hasTs) {
        this.hasTs = hasTs;
    }

    public boolean isHasLtgWarning() {
        return hasLtgWarning;
    }

    public void setHasLtgWarning(boolean hasLtgWarning) {
        this.hasLtgWarning = hasLtgWarning;
    }

    public double getHasLtg() {
        return hasLtg;
    }

    public void setHasLtg(double hasLtg) {
        this.hasLtg = hasLtg;
    }

    public boolean isHasLcWarning() {
        return hasLcWarning;
    }

    public void setHasLcWarning(boolean hasLcWarning) {
        this.hasLcWarning = hasLcWarning;
    }

    public double getHasLc() {
        return hasLc;
    }

    public void setHasLc(double hasLc) {
        this.hasLc = hasLc;
    }

    public boolean isHasHrWarning() {
        return hasHrWarning;
    }

    public void setHasHrWarning(boolean hasHrWarning) {
        this.hasHrWarning = hasHrWarning;
    }

    public double getHasHr() {
        return hasHr;
    }

    public void setHasHr(double hasHr) {
        this.hasHr = hasHr;
    }

    public boolean isHasGwWarning() {
        return hasGwWarning;
    }

    public void setHasGwWarning(boolean hasGwWarning) {
        this.hasGwWarning = hasGwWarning;
    }

    public double getHasGw() {
        return hasGw;
    }

    public void setHasGw(double hasGw) {
        this.hasGw = hasGw;
    }

    public boolean isHasGrWarning() {
        return hasGrWarning;
    }

    public void setHasGrWarning(boolean hasGrWarning) {
        this.hasGrWarning = hasGrWarning;
    }

    public double getHasGr() {
        return hasGr;
    }

    public void setHasGr(double hasGr) {
        this.hasGr = hasGr;
    }

    /**
     * cinWarning is stored only. canFlay does not read it.
     */
    public boolean isCinWarning() {
        return cinWarning;
    }

    public void setCinWarning(boolean cinWarning) {
        this.cinWarning = cinWarning;
    }

    public double getCin() {
        return cin;
    }

    public void setCin(double cin) {
        this.cin = cin;
    }

    /**
     * Returns the stored category, or null if never set.
     */
    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * The result is independent of cape's value. This class never derives the flag from the
     * number.
     */
    public boolean isCapeWarning() {
        return capeWarning;
    }

    public void setCapeWarning(boolean capeWarning) {
        this.capeWarning = capeWarning;
    }

    /**
     * Returns one of the six flags canFlay combines. It is false unless set.
     */
    public boolean isWindFieldDirWarning() {
        return windFieldDirWarning;
    }

    /**
     * Changes one of the six inputs to canFlay. Setting it true makes canFlay return false
     * regardless of the other flags.
     */
    public void setWindFieldDirWarning(boolean windFieldDirWarning) {
        this.windFieldDirWarning = windFieldDirWarning;
    }

    /**
     * May return null, because windFieldDir is boxed and starts unset.
     */
    public Double getWindFieldDir() {
        return windFieldDir;
    }

    /**
     * Stores the direction only. windFieldDirWarning is not updated, so any warning must be set
     * separately through setWindFieldDirWarning.
     */
    public void setWindFieldDir(Double windFieldDir) {
        this.windFieldDir = windFieldDir;
    }
}
