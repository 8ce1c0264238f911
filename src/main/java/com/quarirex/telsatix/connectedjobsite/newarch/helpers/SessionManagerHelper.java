/*
 * Picks the company a session should start in from the companies a user belongs to.
 * getSelectedCompany sorts the caller's list in place with CompanySorter. If a previous company id
 * is stored, it returns the company with that id. If the id is empty, it prefers the first
 * company, by owner first name, that the user does not own and that has resources, and falls back
 * to the first such company without resources.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.helpers;

import com.quarirex.telsatix.connectedjobsite.newarch.service.model.CJSCompany;

import telsatix.connectedjobsite.androidsdk.model.Company;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SessionManagerHelper {
    /**
     * A single company is returned without further checks, and an empty list or no match returns
     * null. Example with an empty previous id, sorted as A (owned by the current user), B (no
     * resources), C (has resources): A is skipped, B becomes the fallback, and C is returned.
     */
    public CJSCompany getSelectedCompany(String previousCompanyId, List<Company> companies, String currentUserIdentityIndex) {
        if (companies.size() == 1) {
            return new CJSCompany(companies.get(0));
        }
        // Reorders the caller's own list. Collections.sort is stable, so owners with equal first
        // names keep their input order.
        Collections.sort(companies, new CompanySorter());
        // Without a previous selection, skip the user's own companies; the first one without resources is only a fallback
        CJSCompany externalCompany = null;
        CJSCompany selectedCompany = null;
        for (Company company : companies) {
            // previousCompanyId must not be null; the empty string means there was no earlier
            // selection.
            if (previousCompanyId.isEmpty()) {
                if (company.getOwner().getIdentityId().equalsIgnoreCase(currentUserIdentityIndex)) {
                    continue;
                }
                if (company.getResources().isEmpty()) {
                    if (externalCompany == null) {
                        externalCompany = new CJSCompany(company);
                    }
                } else {
                    selectedCompany = new CJSCompany(company);
                    break;
                }
            } else if (company.getCompanyId().equalsIgnoreCase(previousCompanyId)) {
                // With a known id, ownership and resources are ignored and no fallback is kept, so
                // an id that matches no company gives null.
                selectedCompany = new CJSCompany(company);
                break;
            }
        }
        return selectedCompany != null ? selectedCompany : externalCompany;
    }

    /**
     * Orders companies by owner first name, ignoring case; every company needs an owner with a
     * non-null first name.
     */
    public class CompanySorter implements Comparator<Company> {
        @Override
        public int compare(Company c1, Company c2) {
            return c1.getOwner().getFirstName().compareToIgnoreCase(c2.getOwner().getFirstName());
        }
    }
}
