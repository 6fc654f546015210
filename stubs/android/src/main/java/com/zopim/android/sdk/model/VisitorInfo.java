// Stand-in for the Zopim chat SDK's VisitorInfo (com.zopim.android.sdk), which no registry here serves.
package com.zopim.android.sdk.model;

public class VisitorInfo {
    private final String name;
    private final String email;

    VisitorInfo(String name, String email) {
        this.name = name;
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public static class Builder {
        private String name;
        private String email;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder email(String email) {
            this.email = email;
            return this;
        }

        public VisitorInfo build() {
            return new VisitorInfo(name, email);
        }
    }
}
