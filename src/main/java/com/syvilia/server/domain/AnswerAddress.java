/*
 * Maps one row of custom_questions.answer_address: one user's address answer to one question, tied
 * to its Question by a lazy many-to-one on question_id. The country, province and city ids and the
 * user account id are required columns, while the two address lines, the city name and the postal
 * code may be null. As in the other entities here, the mapping goes through the getters and
 * identity goes through the generated id.
 */
package com.syvilia.server.domain;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Entity class to model the 'AnswerAddress' DB table.
 */
@Entity
@Table(name = "answer_address", schema = "custom_questions")
public class AnswerAddress implements Serializable {

    private int answerAddressId;
    private Question question;
    /**
     * A plain id value, not a relation; it is a long, while the other ids are int.
     */
    private long userAccountId;
    /**
     * Primitive, so a field never set is written as 0 into its non-null column; the same holds for
     * provinceId and cityId.
     */
    private int countryId;
    private int provinceId;
    private int cityId;
    /**
     * These four text fields map to nullable columns, so null is stored as NULL.
     */
    private String address1;
    private String address2;
    private String cityName;
    private String postalCode;

    public AnswerAddress() {
    }

    /**
     * Generated by the database on insert; 0 until then.
     */
    @Column(name = "answer_address_id", unique = true, nullable = false)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getAnswerAddressId() {
        return this.answerAddressId;
    }

    public void setAnswerAddressId(final int answerAddressId) {
        this.answerAddressId = answerAddressId;
    }

    /**
     * LAZY means the Question is fetched on first use, not together with this row.
     */
    @JoinColumn(name = "question_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public Question getQuestion() {
        return this.question;
    }

    public void setQuestion(final Question question) {
        this.question = question;
    }

    @Column(name = "user_account_id", nullable = false)
    public long getUserAccountId() {
        return this.userAccountId;
    }

    public void setUserAccountId(final long userAccountId) {
        this.userAccountId = userAccountId;
    }

    @Column(name = "country_id", nullable = false)
    public int getCountryId() {
        return this.countryId;
    }

    public void setCountryId(final int countryId) {
        this.countryId = countryId;
    }

    @Column(name = "province_id", nullable = false)
    public int getProvinceId() {
        return this.provinceId;
    }

    public void setProvinceId(final int provinceId) {
        this.provinceId = provinceId;
    }

    @Column(name = "city_id", nullable = false)
    public int getCityId() {
        return this.cityId;
    }

    public void setCityId(final int cityId) {
        this.cityId = cityId;
    }

    @Column(name = "address1")
    public String getAddress1() {
        return this.address1;
    }

    public void setAddress1(final String address1) {
        this.address1 = address1;
    }

    @Column(name = "address2")
    public String getAddress2() {
        return this.address2;
    }

    public void setAddress2(final String address2) {
        this.address2 = address2;
    }

    @Column(name = "city_name")
    public String getCityName() {
        return this.cityName;
    }

    public void setCityName(final String cityName) {
        this.cityName = cityName;
    }

    @Column(name = "postal_code")
    public String getPostalCode() {
        return this.postalCode;
    }

    public void setPostalCode(final String postalCode) {
        this.postalCode = postalCode;
    }

    // Identity is the id alone; it changes from 0 to the generated id when the row is inserted.
    @Override
    public int hashCode() {
        return this.answerAddressId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // getClass must match exactly, so a subclass instance is never equal.
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        // Example: a saved row with id 7 equals any other AnswerAddress instance with id 7,
        // whatever its address fields hold.
        return this.answerAddressId == ((AnswerAddress) o).answerAddressId;
    }

}
