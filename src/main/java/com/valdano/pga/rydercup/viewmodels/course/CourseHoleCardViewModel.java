/*
 * Builds display cards for a course-hole list, each either copied from a hole model or made as an
 * ad placeholder. The list factory maps each hole through the hole overload in input order and
 * adds no ad cards, so ad cards must be made separately with the AdType overload and placed by the
 * caller. A hole card copies title, par, yards, image and number out of its hole and also keeps
 * the hole itself. An ad card sets only the ad flag and type, leaving the other fields null or
 * zero.
 */
package com.valdano.pga.rydercup.viewmodels.course;

import com.valdano.pga.rydercup.enums.AdType;
import com.valdano.pga.rydercup.model.course.CourseHole;

import java.util.ArrayList;
import java.util.List;

public class CourseHoleCardViewModel {

    /**
     * Tells the two card kinds apart; it is true only for cards built by the AdType factory,
     * unless a setter changes it later.
     */
    private boolean isAd;
    private AdType adType;
    private CourseHole courseHole;
    private String title;
    private int holeNumber;
    private String par;
    private String yards;
    private String backgroundImageUrl;

    /**
     * Returns a new list of the same length as the input; an empty input gives an empty list, and
     * a null element throws when its title is read.
     */
    public static List<CourseHoleCardViewModel> createCourseHoleCardViewModelList(final List<CourseHole> courseHoles) {
        List<CourseHoleCardViewModel> courseHoleCardViewModels = new ArrayList<>();
        for (CourseHole courseHole : courseHoles) {
            courseHoleCardViewModels.add(createCourseHoleCardViewModel(courseHole));
        }

        return courseHoleCardViewModels;
    }

    public static CourseHoleCardViewModel createCourseHoleCardViewModel(final CourseHole courseHole) {
        CourseHoleCardViewModel courseHoleCardViewModel = new CourseHoleCardViewModel();
        courseHoleCardViewModel.setCourseHole(courseHole);
        courseHoleCardViewModel.setTitle(courseHole.getTitle());
        courseHoleCardViewModel.setPar(courseHole.getPar());
        courseHoleCardViewModel.setYards(courseHole.getYards());
        courseHoleCardViewModel.setBackgroundImageUrl(courseHole.getDescriptionImageUrl());
        courseHoleCardViewModel.setHoleNumber(courseHole.getHoleNumber());
        courseHoleCardViewModel.setIsAd(false);
        return courseHoleCardViewModel;
    }

    /**
     * Ad cards carry no hole, so getCourseHole returns null and getHoleNumber returns 0 for them;
     * check isAd before reading hole fields.
     */
    public static CourseHoleCardViewModel createCourseHoleCardViewModel(final AdType adType) {
        CourseHoleCardViewModel courseHoleCardViewModel = new CourseHoleCardViewModel();
        courseHoleCardViewModel.setIsAd(true);
        courseHoleCardViewModel.setAdType(adType);
        return courseHoleCardViewModel;
    }

    public CourseHole getCourseHole() {
        return courseHole;
    }

    public void setCourseHole(CourseHole courseHole) {
        this.courseHole = courseHole;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getHoleNumber() {
        return holeNumber;
    }

    public void setHoleNumber(int holeNumber) {
        this.holeNumber = holeNumber;
    }

    public String getPar() {
        return par;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public String getYards() {
        return yards;
    }

    public void setYards(String yards) {
        this.yards = yards;
    }

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    public void setBackgroundImageUrl(String backgroundImageUrl) {
        this.backgroundImageUrl = backgroundImageUrl;
    }

    public boolean isAd() {
        return isAd;
    }

    public void setIsAd(boolean isAd) {
        this.isAd = isAd;
    }

    public AdType getAdType() {
        return adType;
    }

    public void setAdType(AdType adType) {
        this.adType = adType;
    }
}
