/*
 * Holds the details decoded from an ISO 18013 card: names, birth, issue and expiry dates, a
 * numeric gender code, country, licence number, issuing authority and a list of restrictions.
 * Values come in through setters and go out through matching getters. Gender is the one field that
 * is converted: it is parsed from a string into an int and turned back into text when read.
 */
package com.garbezo.rosetta.lib.decoders.iso;

import com.garbezo.rosetta.lib.utils.StringHelper;

import java.util.Date;
import java.util.List;

public class ISO18013CardInfo {
    private String mInitials;
    private String mSurname;
    private Date mDOB;
    private Date mIssuedDate;
    private Date mExpiryDate;
    /**
     * Starts at 0 until a numeric code is set, and getGender reports 0 as "Not Known".
     */
    private int mGender;
    private String mCountryOfIssue;
    private String mLicenseNo;
    private String mIssuingAuthority;
    private List<ISO18013Restriction> mRestrictions;

    public void setInitials(String value)
    {
        mInitials = value;
    }

    public void setSurname(String value)
    {
        mSurname = value;
    }

    public void setDateIssued(Date value)
    {
        mIssuedDate = value;
    }

    public void setExpiryDate(Date value)
    {
        mExpiryDate = value;
    }

    /**
     * A null or empty code skips parsing, so the previous value stays; for example "2" stores 2,
     * which getGender later reports as "Female".
     */
    public void setGender(String gender) {
        try
        {
            if (!StringHelper.isNullOrEmpty(gender))
            {
                mGender = Integer.parseInt(gender);
            }
        }
        // a non-numeric code leaves the gender unchanged
        catch (Exception e) {}
    }

    public void setCountryOfIssue(String value)
    {
        mCountryOfIssue = value;
    }

    public void setIssuingAuthority(String value)
    {
        mIssuingAuthority = value;
    }

    public void setLicenseNo(String value)
    {
        mLicenseNo = value;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through
     * getRestrictions.
     */
    public void setRestrictions(List<ISO18013Restriction> value)
    {
        mRestrictions = value;
    }

    public String getSurname() {
        return mSurname;
    }

    public String getInitials() {
        return mInitials;
    }

    public void setDOB(Date value)
    {
        mDOB = value;
    }

    public Date getDOB() {
        return mDOB;
    }

    public Date getDateIssued() {
        return mIssuedDate;
    }

    public Date getExpiryDate() {
        return mExpiryDate;
    }

    public String getLicenseNo() {
        return mLicenseNo;
    }

    public String getCountryOfIssue() {
        return mCountryOfIssue;
    }

    public String getIssueAuthority() {
        return mIssuingAuthority;
    }

    public List<ISO18013Restriction> getRestrictions() {
        return mRestrictions;
    }

    /**
     * Any code other than 1, 2 or 9 falls to the default: an unset 0, or a parsed "5", both give
     * "Not Known".
     */
    public String getGender() {
        switch (mGender)
        {
            case 1: return "Male";
            case 2: return  "Female";
            case 9: return  "N/A";
            default: return "Not Known";
        }
    }

    @Override
    public String toString() {
        return "";
    }
}
