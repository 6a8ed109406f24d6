/*
 * Maps public.order_payment_type, which holds one row per payment kind, keyed by a unique enum
 * string and carrying an active flag. It also exposes the payment details and the per-language
 * texts that refer to it. Both collections are inverse sides, so their foreign keys are written
 * from OrderPaymentDetail.orderPaymentType and OrderPaymentTypeText.orderPaymentType. Annotations
 * on getters select property access, and hashing and equality follow the generated id.
 */
package com.syvilia.server.domain.gen;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.UniqueConstraint;

@Entity
@Table(name = "order_payment_type", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames =
{
    "order_payment_type_enum"
}
))
public class OrderPaymentType implements Serializable
{

    private int orderPaymentTypeId;
    // Both sets start empty, so the getters of a new object return a set, not null. The
    // five-argument constructor and the setters store the caller's set object itself, not a copy.
    private Set<OrderPaymentDetail> orderPaymentDetails = new HashSet<OrderPaymentDetail>(0);
    private Set<OrderPaymentTypeText> orderPaymentTypeTexts = new HashSet<OrderPaymentTypeText>(0);
    private Date dateModified;
    private String orderPaymentTypeEnum;
    // Boxed Boolean with three possible values, so callers must handle null when is_active is
    // empty.
    private Boolean isActive;

    public OrderPaymentType()
    {
    }

    public OrderPaymentType(int i)
    {
    }

    // Sets everything except the generated id. Passing null for a collection replaces the empty
    // default with null.
    public OrderPaymentType(
            Date dateModified,
            String orderPaymentTypeEnum,
            Boolean isActive,
            Set<OrderPaymentDetail> orderPaymentDetails,
            Set<OrderPaymentTypeText> orderPaymentTypeTexts)
    {

        this.dateModified = dateModified;
        this.orderPaymentTypeEnum = orderPaymentTypeEnum;
        this.isActive = isActive;
        this.orderPaymentDetails = orderPaymentDetails;
        this.orderPaymentTypeTexts = orderPaymentTypeTexts;
    }

    // The database assigns the value on insert; until then it is 0.
    @Column(name = "order_payment_type_id", nullable = false, unique = true)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id

    public int getOrderPaymentTypeId()
    {
        return this.orderPaymentTypeId;
    }

    public void setOrderPaymentTypeId(int orderPaymentTypeId)
    {
        this.orderPaymentTypeId = orderPaymentTypeId;
    }

    @Column(length = 29, name = "date_modified")
    @Temporal(TemporalType.TIMESTAMP)

    public Date getDateModified()
    {
        return this.dateModified;
    }

    public void setDateModified(Date dateModified)
    {
        this.dateModified = dateModified;
    }

    // At most 100 characters. It is unique both by this flag and by the table-level constraint, so
    // inserting a second row with the same enum string fails.
    @Column(name = "order_payment_type_enum", unique = true, length = 100)

    public String getOrderPaymentTypeEnum()
    {
        return this.orderPaymentTypeEnum;
    }

    public void setOrderPaymentTypeEnum(String orderPaymentTypeEnum)
    {
        this.orderPaymentTypeEnum = orderPaymentTypeEnum;
    }

    @Column(name = "is_active")

    public Boolean getIsActive()
    {
        return this.isActive;
    }

    public void setIsActive(Boolean isActive)
    {
        this.isActive = isActive;
    }

    // mappedBy makes OrderPaymentDetail.orderPaymentType the owner of this link. Adding a detail
    // to this set alone writes nothing; that detail's own orderPaymentType must be set.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "orderPaymentType")

    public Set<OrderPaymentDetail> getOrderPaymentDetails()
    {
        return this.orderPaymentDetails;
    }

    public void setOrderPaymentDetails(Set<OrderPaymentDetail> orderPaymentDetails)
    {
        this.orderPaymentDetails = orderPaymentDetails;
    }

    // The same rule holds for texts: order_payment_type_id is written only from each
    // OrderPaymentTypeText's orderPaymentType property.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "orderPaymentType")

    public Set<OrderPaymentTypeText> getOrderPaymentTypeTexts()
    {
        return this.orderPaymentTypeTexts;
    }

    public void setOrderPaymentTypeTexts(Set<OrderPaymentTypeText> orderPaymentTypeTexts)
    {
        this.orderPaymentTypeTexts = orderPaymentTypeTexts;
    }

    // Alias for the key. @Transient keeps it from being mapped as a separate "id" column under
    // property access.
    @Transient
    public int getId()
    {
        return this.orderPaymentTypeId;
    }

    @Transient
    public void setId(int id)
    {
        this.orderPaymentTypeId = id;
    }
    
    // The id itself serves as the hash, so it moves from 0 to the generated value on insert.
    @Override
    public int hashCode()
    {
        return this.orderPaymentTypeId;
    }
    
    @Override
    public boolean equals(Object obj)
    {
        if (obj == null)
        {
            return false;
        }
        
        if (this == obj)
        {
            return true;
        }

        // Requires the exact same runtime class before comparing ids.
        if (getClass() != obj.getClass())
        {
            return false;
        }

        final OrderPaymentType other = (OrderPaymentType) obj;

        return this.orderPaymentTypeId == other.orderPaymentTypeId;
    }
}
