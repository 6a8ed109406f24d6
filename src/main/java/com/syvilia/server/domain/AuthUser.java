/*
 * Extends Spring Security's User so the authenticated principal also carries the application's
 * UserAccount. Each constructor forwards to the matching User constructor, and the shorter one
 * leaves all four account-status flags true.
 */
package com.syvilia.server.domain;

import com.syvilia.server.domain.gen.UserAccount;

import java.util.Collection;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.userdetails.User;

public class AuthUser extends User {
    /**
     * Set only in the constructors. Equality is inherited from User, which compares usernames, so
     * this field takes no part in it.
     */
    private UserAccount userAccount;

    public AuthUser(String username, String password, Collection<? extends GrantedAuthority> authorities,
            UserAccount userAccount) {
        super(username, password, authorities);
        this.userAccount = userAccount;
    }

    public AuthUser(String username, String password, boolean enabled, boolean accountNonExpired,
            boolean credentialsNonExpired, boolean accountNonLocked,
            Collection<? extends GrantedAuthority> authorities, UserAccount userAccount) {
        super(username, password, enabled, accountNonExpired, credentialsNonExpired, accountNonLocked, authorities);
        this.userAccount = userAccount;
    }

    public UserAccount getUserAccount() {
        return userAccount;
    }
}
