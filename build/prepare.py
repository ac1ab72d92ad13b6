#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml and README.md).

- unpacks every AAR of the class path (in pom order) to target/aars/NNN-name, puts its jars'
  classes into target/classes (test-only AARs into target/test-classes) and rewrites its res
  for Debian's aapt v1 (API 29);
- links src/main/res with the AARs' res through aapt, giving R for com.obroria.likes, and an R
  for each library package whose nested classes extend the app's;
- copies src/main/java, less the files listed in build/excluded.txt, to the compilers' source root;
- writes Robolectric's test_config.properties.
"""
import hashlib, os, re, shutil, struct, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP = 'com.obroria.likes'
# packages of the tree whose R the code imports, beside the AARs' own
EXTRA_R = ['com.common.lib', 'com.symelio.madapter', 'io.rong.imkit']
# an AAR unpacked by another version of this script is unpacked again
STAMP = hashlib.sha1(open(os.path.abspath(__file__), 'rb').read()).hexdigest()


def aar_list(name):
    p = os.path.join(T, name)
    if not os.path.exists(p):
        return []
    return [x for x in open(p).read().strip().split(os.pathsep) if x]


def fix_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)

    def styleable(m):
        seen, out = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr [^>]*name="(android:[^"]+)"', line)
            if a:
                if a.group(1) == 'android:lStar':
                    line = re.sub(r'<attr [^>]*name="android:lStar"[^>]*/>', '<attr name="android_lStar" format="float"/>', line)
                else:
                    if a.group(1) in seen:
                        continue
                    seen.add(a.group(1))
                    line = re.sub(r'\s+format="[^"]*"', '', line)
            out.append(line)
        return '\n'.join(out)
    text = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', styleable, text, flags=re.S)
    return text


def fix_res(res):
    macros = {}
    for d in os.listdir(res):
        if d.startswith('values'):
            for f in os.listdir(os.path.join(res, d)):
                if f.endswith('.xml'):
                    text = open(os.path.join(res, d, f), encoding='utf-8').read()
                    macros.update(re.findall(r'<macro name="([^"]+)">\s*([^<]*?)\s*</macro>', text))
    for _ in range(5):
        macros = {k: re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), v) for k, v in macros.items()}
    for d in os.listdir(res):
        m = re.search(r'-v(\d+)', d)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, d))
            continue
        for f in os.listdir(os.path.join(res, d)):
            if not f.endswith('.xml'):
                continue
            p = os.path.join(res, d, f)
            text = open(p, encoding='utf-8').read()
            new = re.sub(r'\s+android:lStar="[^"]*"', '', text)
            new = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], new)
            if d.startswith('values'):
                new = fix_values(new)
            else:
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                open(p, 'w', encoding='utf-8').write(new)


# uCrop 2.2.0 and MaterialCalendarView 1.4.3 are built on the old support library: their class
# files and layouts are pointed at the AndroidX classes that took its place (as Jetifier does)
JETIFY = ('ucrop-', 'material-calendarview-')
SUPPORT = {'annotation/': 'androidx/annotation/', 'v4/app/Fragment': 'androidx/fragment/app/Fragment',
           'v4/content/ContextCompat': 'androidx/core/content/ContextCompat',
           'v7/app/': 'androidx/appcompat/app/', 'v7/widget/Toolbar': 'androidx/appcompat/widget/Toolbar',
           'v4/util/SparseArrayCompat': 'androidx/collection/SparseArrayCompat',
           'v4/view/ViewPager': 'androidx/viewpager/widget/ViewPager',
           'v4/view/PagerAdapter': 'androidx/viewpager/widget/PagerAdapter'}


def jetify_text(text, sep='/'):
    for old, new in SUPPORT.items():
        text = text.replace(('android/support/' + old).replace('/', sep), new.replace('/', sep))
    return text


def jetify_class(data):
    # rewrites the CONSTANT_Utf8 entries of a class file's constant pool; the rest stays as it is
    count = struct.unpack('>H', data[8:10])[0]
    out, i, n = [data[:10]], 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack('>H', data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + length]
            if b'android/support/' in text:
                text = jetify_text(text.decode('utf-8')).encode('utf-8')
            out.append(bytes([1]) + struct.pack('>H', len(text)) + text)
            i += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out.append(data[i:i + size])
            i += size
        n += 2 if tag in (5, 6) else 1
    out.append(data[i:])
    return b''.join(out)


def unpack_aars():
    main = aar_list('aars-main.txt')
    test = [a for a in aar_list('aars-test.txt') if a not in main]
    res_dirs, packages = [], []
    for i, aar in enumerate(main + test):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(T, 'aars', '%03d-%s' % (i, name))
        classes = os.path.join(T, 'classes' if aar in main else 'test-classes')
        done = os.path.join(out, '.done')
        if not (os.path.exists(done) and open(done).read() == STAMP):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            jars = [os.path.join(out, 'classes.jar')]
            libs = os.path.join(out, 'libs')
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
            jetify = name.startswith(JETIFY)
            for j in jars:
                if os.path.exists(j):
                    with zipfile.ZipFile(j) as z:
                        names = [n for n in z.namelist() if not n.startswith('META-INF/') or n.endswith('.kotlin_module')]
                        z.extractall(classes, names)
                        for n in names if jetify else []:
                            if n.endswith('.class'):
                                with open(os.path.join(classes, n), 'wb') as f:
                                    f.write(jetify_class(z.read(n)))
            if os.path.isdir(os.path.join(out, 'res')):
                fix_res(os.path.join(out, 'res'))
                for base, _, files in os.walk(os.path.join(out, 'res')) if jetify else []:
                    for f in files:
                        if f.endswith('.xml'):
                            p = os.path.join(base, f)
                            text = open(p, encoding='utf-8').read()
                            open(p, 'w', encoding='utf-8').write(jetify_text(text, '.'))
            open(done, 'w').write(STAMP)
        if aar in main and os.path.isdir(os.path.join(out, 'res')):
            res_dirs.append(os.path.join(out, 'res'))
        mf = os.path.join(out, 'AndroidManifest.xml')
        if aar in main and os.path.exists(mf):
            m = re.search(r'package="([^"]+)"', open(mf, encoding='utf-8').read())
            if m:
                packages.append(m.group(1))
    return res_dirs, packages


def link(res_dirs, packages):
    rdir = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(rdir, ignore_errors=True)
    os.makedirs(rdir)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'),
           '-S', os.path.join(ROOT, 'src/main/res')]
    for r in res_dirs:
        cmd += ['-S', r]
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-I', FRAMEWORK, '-J', rdir, '-F', os.path.join(T, 'resources.ap_')]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.exit('aapt failed:\n' + r.stderr[-6000:])
    rjava = os.path.join(rdir, *APP.split('.'), 'R.java')
    text = open(rjava, encoding='utf-8').read().replace('public static final class', 'public static class')
    open(rjava, 'w', encoding='utf-8').write(text)
    kinds = re.findall(r'public static class (\w+)', text)
    for pkg in sorted(set(packages + EXTRA_R) - {APP}):
        d = os.path.join(rdir, *pkg.split('.'))
        os.makedirs(d, exist_ok=True)
        body = ''.join('    public static class %s extends %s.R.%s {}\n' % (k, APP, k) for k in kinds)
        open(os.path.join(d, 'R.java'), 'w').write('package %s;\n\npublic final class R {\n%s}\n' % (pkg, body))


def copy_sources():
    dst = os.path.join(T, 'generated-sources', 'app')
    shutil.rmtree(dst, ignore_errors=True)
    excluded = set()
    listing = os.path.join(ROOT, 'build/excluded.txt')
    if os.path.exists(listing):
        excluded = {l.strip() for l in open(listing) if l.strip() and not l.startswith('#')}
    # the app's sources, and the stand-ins of outside libraries (stubs/libs) that are built with it
    for src, prefix in ((os.path.join(ROOT, 'src/main/java'), ''), (os.path.join(ROOT, 'stubs/libs'), 'stubs/libs/')):
        for base, _, files in os.walk(src):
            for f in files:
                rel = os.path.relpath(os.path.join(base, f), src)
                if prefix + rel in excluded:
                    continue
                os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
                shutil.copy2(os.path.join(base, f), os.path.join(dst, rel))


def test_config():
    d = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src/main/AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % os.path.join(T, 'resources.ap_'))
        f.write('android_custom_package=%s\n' % APP)


if __name__ == '__main__':
    res_dirs, packages = unpack_aars()
    link(res_dirs, packages)
    copy_sources()
    test_config()
